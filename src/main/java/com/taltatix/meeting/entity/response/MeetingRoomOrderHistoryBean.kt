/*
 * Holds one meeting room booking record from a JSON response and turns its raw fields into display
 * text. The fields are read as strings and parsed only when a text helper is called. Timestamps
 * are read as "yyyy-MM-dd HH:mm:ss". Numeric code strings for the audit and meeting states are
 * mapped to Chinese labels. The revoke check combines the end time with the numeric status field.
 */
package com.taltatix.meeting.entity.response

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.pelmeza.basecore.util.DateUtils2

data class MeetingRoomOrderHistoryBean (
    /*
id	预约数据表id
auditNo	会议编号
roomId	会议室id
roomName	会议室名称
subject	会议主题
address	会议地点
applySource	预约来源/预约方式
auditStatus	审批状态：0-待审批,1-通过,2-驳回
creator	申请人
department	申请人部门
groupName	创建人所属分组名称
logoUrl	会议室头像
meetingStatus	会议状态：0-未开始，1-进行中，2-已结束，3-已取消
phone 申请人手机号
projectId	项目id
projectName	项目名称
communityId
communityName
startAt	开始时间
endAt	结束时间
type     会议类型
maxCapacity      最大可容纳人数
status     状态
record	审批流程信息
equipments  会议室设备
*/
    @SerializedName(value = "id", alternate = ["applyId"])
    val id: String,
    val auditNo: String?,
    val roomId: String?,
    val roomName: String?,
    val subject: String?,
    val address: String?,
    val applySource: String?,
    val auditStatus: String?,
    val communityId: String?,
    val communityName: String?,
    val createdAt: String?,
    val creator: String?,
    val department: String?,
    val endAt: String?,
    val groupName: String?,
    val logoUrl: String?,
    val meetingStatus: String?,
    val phone: String?,
    val projectId: String?,
    val projectName: String?,
    val record: List<MeetingRoomApplyAuditRecordBean>?,
    val startAt: String?,
    val type: String?,
    val bookDateDay: String,
    val status: Int,
    val maxCapacity: Int,
    val equipments: List<MeetingRoomBean.Equipments>?,
) {
    //会议时间区间
    fun meetDuration(): String {
        // If the date conversion throws, the raw startAt text stays as the day part.
        var day = startAt ?: ""
        try {
            day = DateUtils2.convertDateFormat(day, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Builds "day start~end", for example "yyyy-MM-dd 09:00~10:30". These two time conversions
        // are outside the try block.
        return "$day ${DateUtils2.convertDateFormat(startAt ?: "", "yyyy-MM-dd HH:mm:ss", "HH:mm")}~${
            DateUtils2.convertDateFormat(
                endAt ?: "",
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
            )
        }"
    }

    //审批结果
    fun statusStr(): String {
        // A null or unlisted auditStatus falls to else and gives an empty string.
        return when (auditStatus) {
            "0" -> "待审批"
            "1" -> "已通过"
            "2" -> "已驳回"
            else -> ""
        }
    }

    fun meetingStatusStr(): String {
        // A null or empty meetingStatus returns early with an empty string.
        if (TextUtils.isEmpty(meetingStatus)) return ""
        return when (meetingStatus) {
            "0" -> "未开始"
            "1" -> "进行中"
            "2" -> "已结束"
            "3" -> "已取消"
            else -> ""
        }
    }

    private val isFinished: Boolean
        /**
         * A null endAt is passed to isPast as the text "null".
         */
        private get() = DateUtils2.isPast(endAt.toString())

    /**
     * This is true only for meeting states "0" (not started) and "1" (in progress).
     */
    val isMeetingNotEnd: Boolean
        get() = TextUtils.equals(meetingStatus, "0") || TextUtils.equals(meetingStatus, "1")

    fun canRevoke(): Boolean {
        // Once the end time has passed, this returns false whatever the status is; otherwise only
        // status 0 or 1 allows a revoke.
        return if (isFinished) {
            false
        } else when (status) {
            0, 1 -> true
            else -> false
        }
    }

    //会议室设备
    fun equipmentNames(): String {
        if (equipments.isNullOrEmpty()) return ""
        // Null names become empty strings, so names A, null, B join to "A//B".
        val names = equipments.map { it.name ?: "" }

        return TextUtils.join("/", names)
    }

    //会议结束时间
    fun endTimeStr(): String {
        var end = endAt
        try {
            // If the conversion throws, the raw endAt is shown unchanged.
            end = DateUtils2.convertDateFormat(end ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "结束时间：$end"
    }

    //会议开始时间
    fun startTimeStr(): String {
        var start = startAt
        try {
            // As in endTimeStr, a failed conversion leaves the raw startAt text.
            start = DateUtils2.convertDateFormat(start ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "开始时间：$start"
    }


}
