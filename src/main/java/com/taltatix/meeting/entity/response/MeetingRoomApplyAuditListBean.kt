package com.taltatix.meeting.entity.response

/**
 * Every field is a nullable, read-only string, times included. status is the audit state and is
 * separate from meetingStatus.
 */
class MeetingRoomApplyAuditListBean(
        //地址
        val address: String?,
        //预约id
        val applyId: String?,
        //审核时间
        val auditAt: String?,
        //审核人ID
        val auditBy: String?,
        //审核id
        val auditId: String?,
        //审核名字
        val auditName: String?,
        //审核编号
        val auditNo: String?,
        //社区id
        val communityId: String?,
        //社区名字
        val communityName: String?,
        //创建时间
        val createdAt: String?,
        //创建人
        val creator: String?,
        //结束时间
        val endAt: String?,
        //电话
        val phone: String?,
        //项目id
        val projectId: String?,
        //项目名字
        val projectName: String?,
        //room名字
        val roomName: String?,
        //开始时间
        val startAt: String?,
        //会议状态
        val meetingStatus: String?,
        //审核状态
        val status: String?,
        //主题
        val subject: String?
)
