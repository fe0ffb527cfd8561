/*
 * Models a bookable meeting room and its ordered time slots, and turns those slots into
 * reservation status entities for display. Each TimeUnitVo swaps a booked slot for a "mine" status
 * when its applicant matches the signed-in account, and both list builders read that swapped
 * value. getReserveStatusEntityList merges neighbouring slots with equal status into wider spans,
 * while getStatusEntityList emits one span per slot. getStartTime, getEndTime and
 * getReserveStatusEntityList need a non-empty timeUnitVos, since first() and last() throw on an
 * empty list.
 */
package com.taltatix.meeting.entity.response

import android.text.TextUtils
import com.taltatix.meeting.entity.ReserveStatusEntity
import com.taltatix.meeting.feature.booking.MeetingBookingHelper
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.ImageUrlBean
import com.pelmeza.basecore.util.DateUtils2
import org.joda.time.LocalDateTime

data class MeetingRoomBean(
    val address: String,
    val audit: Boolean?,
    val communityId: String?,
    val communityName: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val enabled: Boolean?,
    val endServiceTime: String?,
    val equipments: List<Equipments>,
    val groupId: String,
    val groupName: String,
    val images: List<String>?,
    val files: List<ImageUrlBean>?,
    val logoUrl: String,
    val maxCapacity: Int,
    val maxReserve: Int,
    val maxReserveTimes: Int,
    val preReserveDays: Int,
    val projectId: String?,
    val projectName: String?,
    val remark: String?,
    val roomId: String?,
    val roomName: String,
    val startServiceTime: String,
    val timeUnitVos: MutableList<TimeUnitVo>,
    val type: String?,
    val grab: Boolean? //是否支持抢占
) {
    data class Equipments(
        val name: String?,
        val equipmentId: String?
    )

    fun meetingRoomLogo(): String? {//优先使用logoUrl，否则取第一张图片
        return if (logoUrl.isNotEmpty()) logoUrl else images?.firstOrNull()
    }

    data class TimeUnitVo(
        val code: Int,
        val hour: Int,
        val startTime: String,
        val endTime: String,
        val reserveStatus: Int,
        val applyUserId: String?,
        val applyUserName: String?,
        val applyUserPhone: String?,
        val status: String?,
        private val grab: Boolean?
    ) {
        fun reserveStatusValue(): Int { //预约状态(0-可预约 1-冻结 2-已预约 3禁用(不可用)  /我的已预约)
            // Only a booked slot whose applyUserId equals Settings.Account.userId becomes
            // RESERVE_STATUS_ORDER_MY_PRE; every other status is returned unchanged.
            return if (reserveStatus == ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD && TextUtils.equals(
                    applyUserId, Settings.Account.userId
                )
            ) ReserveStatusEntity.RESERVE_STATUS_ORDER_MY_PRE else reserveStatus
        }

        val name: String
            get() = MeetingBookingHelper.getStatusText(reserveStatusValue())

        var checked: Boolean = false // 是否被选中

        fun isSameUserId(itemBean: TimeUnitVo): Boolean { //申请人ID相同
            return TextUtils.equals(applyUserId, itemBean.applyUserId)
        }

        val startTimeStr: String
            get() = startTime.substringBeforeLast(":")

        val endTimeStr: String
            get() = endTime.substringBeforeLast(":")

        fun auditStatusShow(): String {
            // A null status, or any value other than "0" or "1", yields an empty label.
            return if (TextUtils.equals(status, "0")) "审核中"
            else if (TextUtils.equals(status, "1")) "已通过"
            else ""
        }

        fun grabValue(): Boolean {
            // A missing grab flag counts as false, and supportGrab treats the room-level flag the
            // same way.
            return grab ?: false
        }

        fun isOver(date: String): Boolean {
            // Compares plain strings, which matches time order only because date is yyyy-MM-dd and
            // endTime is zero-padded HH:mm:ss; an end time equal to now already counts as over.
            val now = DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss")
            val compareTo = now.compareTo(date + " " + this.endTime)
            return compareTo >= 0
        }

        /**
         * True only when this slot is booked by anyone (the raw reserveStatus, not the swapped
         * value) and has not ended, while firstItem has already ended; a null firstItem gives
         * false.
         */
        fun canForceApply(date: String, firstItem: TimeUnitVo?): Boolean {
            if (firstItem == null) {
                return false
            }
            //可占用-未结束(当前为已预约状态且结束时间晚于当前)
            val enableApply: Boolean = ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD == reserveStatus && !isOver(date)

            //首个时间段已结束
            val endApply = firstItem.isOver(date)
            return enableApply && endApply
        }
    }

    /**
     * Defaults to today when the object is built; it is declared in the body, so it takes no part
     * in the data class equals or copy.
     */
    var bookDateDay: String = DateUtils2.formatNow("yyyy-MM-dd")//会议室预约Item选择的日期 ----格式 yyyy-MM-dd

    fun getStartTime(): LocalDateTime {
        return LocalDateTime.parse(timeUnitVos.first().startTime)
    }

    /**用于预约
     * 预约时间段 0 可预约  1 冻结， 2 已预约   本地添加: 4(已预约-自己)*/
    fun getStatusEntityList(): List<ReserveStatusEntity> {
        // Each slot becomes its own entity with span 1 and carries its applicant id and name.
        return if (timeUnitVos.isNotEmpty()) {
            val timeUnitsList = this.timeUnitVos
            mutableListOf<ReserveStatusEntity>().apply {
                timeUnitsList.forEach {
                    add(
                        ReserveStatusEntity(
                            1,
                            it.reserveStatusValue(),
                            false
                        ).apply {
                            applyUserId = it.applyUserId
                            applyUserName = it.applyUserName
                        }
                    )
                }
            }
        } else mutableListOf()
    }

    /** 处理后的预约状态实体集合 采用间隔索引大小来计算 */
    fun getReserveStatusEntityList(): List<ReserveStatusEntity> {
        val itemUnitList = this.timeUnitVos
        val reFilterIndexList = mutableListOf<Int>()
        val entityList = mutableListOf<ReserveStatusEntity>()
        // Records the last index of each run: index i when slot i differs from slot i+1, and the
        // final index when it differs from the one before it.
        itemUnitList.forEachIndexed { index, timeUnitVo ->
            if (index != itemUnitList.size - 1) {
                if (itemUnitList[index].reserveStatusValue() != itemUnitList[index + 1].reserveStatusValue()) {//下一个值不同
                    reFilterIndexList.add(index)
                }
            } else if (index > 0) { //最后一个
                if (itemUnitList[index].reserveStatusValue() != itemUnitList[index - 1].reserveStatusValue()) { //与上一个不同
                    reFilterIndexList.add(index)
                }
            }
        }

        // With every slot equal, the final index makes the first span cover all slots.
        if (reFilterIndexList.size == 0) { //全部相同, 添加一个 index 表示最后一个
            reFilterIndexList.add(itemUnitList.size - 1)
        }

        // The inclusive range runs size+1 times; the extra pass emits the run after the last
        // recorded boundary. Example: statuses [0,0,2,2] record only index 1, giving a span of 2
        // with status 0, then a final span of 4-1-1=2 with status 2.
        for (index in 0..reFilterIndexList.size) {//index 0~size
            if (index == 0) { //10:00~11:00(index=0) 11:00~12:00(index=1) 0 1 ==>0~2
                entityList.add(
                    ReserveStatusEntity(spanSize = reFilterIndexList[index] + 1, reserveStatus = itemUnitList.first().reserveStatusValue())
                )
            } else if (index == reFilterIndexList.size) {//未包含最后一个
                //size=(全部大小 -1)-最后标识的一个(不同)
                entityList.add(
                    ReserveStatusEntity(spanSize = itemUnitList.size - reFilterIndexList.last() - 1, reserveStatus = itemUnitList.last().reserveStatusValue())
                )
            } else {
                //size=本次标识-上次标识 以0~11:00(i=0)~12:00(i=1) 0~1:.~2  size=2-0=2 9(i=0)~11(i=1),.12:00(i=2) size=2-1=1
                entityList.add(
                    ReserveStatusEntity(spanSize = reFilterIndexList[index] - reFilterIndexList[index - 1], reserveStatus = itemUnitList[reFilterIndexList[index]].reserveStatusValue())
                )
            }
        }
        return entityList
    }

    fun getEndTime(): LocalDateTime {
        return LocalDateTime.parse(timeUnitVos.last().endTime)
    }

    fun supportGrab(): Boolean {
        return grab ?: false
    }

}
