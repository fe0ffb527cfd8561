/*
 * Pairs a task id with a house id, both null by default.
 */
package com.pelmeza.housekeeper.entity.request

class IdleTaskSkipRequest {

    var taskId: String? = null
    var houseId: String? = null
}
