/*
 * Filter criteria for listing elevator task records.
 */
package com.taltatix.elevator.entity.request

import android.text.TextUtils

/**
 * 电梯服务客户端
 */
class ElevatorTaskRecordListParam{

    var contactKeyword: String? = null
    var equipmentName: String? = null
    var status: String? = null //状态
    var startAt: String? = null  //时间段查询 开始
    var endAt: String? = null  //时间段 结束
    var finished: Boolean? = null
    // 巡检结果
    var result: Boolean? = null

    /**
     * Only status and time range count; empty strings count as unset.
     */
    fun isEmpty() = TextUtils.isEmpty(status) && TextUtils.isEmpty(startAt) && TextUtils.isEmpty(endAt)

    /**
     * Clears just the fields isEmpty checks; other filters stay.
     */
    fun reset() {
        status = null
        endAt = null
        startAt = null
    }
}
