package com.taltatix.meeting.entity.request

/**
 * applySource is never null and defaults to "2". grab defaults to false rather than null. All
 * other fields start as null.
 */
class ApplyMeetingRoomBody {
    //预约日期
    var bookDateDay:String? = null
    //开始时间
    var startTime:String? = null
    //结束时间
    var endTime:String? = null
    //	会议主题
    var subject:String? = null
    //会议室id
    var roomId:String? = null
    //入口，默认 2
    var applySource = "2"
    //抢会议室 true/false
    var grab:Boolean? = false
    //通知时间
    var noticeTime:String? = null

}
