/*
 * Request body for an audit decision on a meeting room application.
 */
package com.taltatix.meeting.entity.request

class MeetingRoomApplyAuditBody {
    var auditId: String? = null
    //审核状态
    var status: String? = null
    var remark: String? = null
}
