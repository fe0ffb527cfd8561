/*
 * Query filters for the audit list of meeting room applications; every field is nullable and
 * starts as null.
 */
package com.taltatix.meeting.entity.request

class MeetingRoomApplyAuditListParam {
    var projectIds: List<String>? = null
    var communityIds: List<String>? = null
    var type: String? = null
    var roomName: String? = null
    var groupName: String? = null
    //    审核编号
    var auditNo: String? = null
    var auditBy: String? = null
    var auditStatus //审核状态
            : String? = null
    //			搜索关键字
    var keywords: String? = null
}
