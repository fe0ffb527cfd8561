/*
 * Request identifying a point to delete by task item and point id.
 */
package com.taltatix.idle.entity.request

class IdleDelPointParam {
    var taskItemId: String? = null
    var pointId: String? = null
}
