/*
 * Describes one span of time blocks in a room's schedule: how many blocks it covers, its
 * reservation status code, whether it is selected, and who applied for it. The display name is
 * looked up from the status through MeetingBookingHelper.getStatusText.
 */
package com.taltatix.meeting.entity

import com.taltatix.meeting.feature.booking.MeetingBookingHelper

/**
 * @desc   : 会议时间段的冲突显示
 */
class ReserveStatusEntity(
    var spanSize: Int = 1, // 占据多少个时间块
    val reserveStatus: Int, // 状态
    var checked: Boolean = false // 是否选中
) {
    companion object {
        const val RESERVE_STATUS_ORDER_PRE = 1
        const val RESERVE_STATUS_ORDER_HAD = 2
        const val RESERVE_STATUS_ORDER_FORBID = 3
        const val RESERVE_STATUS_ORDER_MY_PRE = 4
    }

    var applyUserName: String? = null

    // 申请人的员工ID
    var applyUserId: String? = null

    val name
        get() = MeetingBookingHelper.getStatusText(reserveStatus)

    /**
     * Leaves out the applicant fields.
     */
    override fun toString(): String {
        return "ReserveStatusEntity(spanSize=$spanSize, reserveStatus=$reserveStatus, checked=$checked)"
    }
}
