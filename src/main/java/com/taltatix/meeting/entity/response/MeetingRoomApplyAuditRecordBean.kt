/*
 * One operation record in an application's audit history, with read-only nullable fields for
 * operator, operation type, time and result.
 */
package com.taltatix.meeting.entity.response

class MeetingRoomApplyAuditRecordBean(
        //申请记录id
    applyId: String?,
        //创建时间
        val createdAt: String?,
        //操作人id
        val operatorId: String?,
        //操作人姓名
        val operatorName: String?,
        //操作类型
        val optionType: String?,
        //记录id
        val recordId: String?,
        //操作结果描述
        val remark: String?

)
