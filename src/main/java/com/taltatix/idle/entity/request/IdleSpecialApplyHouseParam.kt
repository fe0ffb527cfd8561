/*
 * Carries the task id and house id that identify one house in a special application.
 */
package com.taltatix.idle.entity.request

class IdleSpecialApplyHouseParam {
    /**
     * 任务id
     */
    var taskId: String? = null

    /**
     * 房屋id
     */
    var houseId: String? = null
}
