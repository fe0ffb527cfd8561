/*
 * Filters for querying meeting room booking records; every field is nullable and starts as null.
 */
package com.taltatix.meeting.entity.request

class MeetingRoomRecordParams {
    var auditStatus //审核状态
            : String? = null
    var meetingStatus //会议状态
            : String? = null
    //预约日期
    var bookDateDay: String? = null
    var creator: String? = null
    //主题
    var subject: String? = null
    //会议室名字
    var roomName: String? = null
    //手机号
    var phone: String? = null
    //用户id
    var userId: String? = null
    /**
     * Holds several meeting statuses as a list, alongside the single meetingStatus string above.
     */
    var meetingStatusArray: List<String>? = null
}
