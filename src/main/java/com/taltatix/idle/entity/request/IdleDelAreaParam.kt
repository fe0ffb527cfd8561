/*
 * Request identifying an area to delete within a task and house.
 */
package com.taltatix.idle.entity.request

class IdleDelAreaParam {
    var areaId: String? = null
    var taskId: String? = null
    var houseId: String? = null
}
