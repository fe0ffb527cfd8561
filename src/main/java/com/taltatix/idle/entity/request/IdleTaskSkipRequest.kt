/*
 * Names the task and the checked house for a request to skip that house.
 */
package com.taltatix.idle.entity.request

class IdleTaskSkipRequest {
    /**
     * 任务id
     */
    var taskId: String? = null

    /**
     * 核查房屋id
     */
    var houseId: String? = null
}
