/*
 * Holds one row of a track list, the element type of TrackListResponse.Data.rows, and turns its
 * raw string fields into display text. The getters derive a status level, a confirmation label, a
 * price with a unit chosen by type, and formatted start and stop dates. isOpen is the only mutable
 * member.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.util.DateHelper

data class TrackListDataResponse(
    val agentStatus: String,
    val agreementNo: String,
    val closedAt: String?,
    val community: String,
    val createdAt: String,
    val fixturedAt: String,
    val id: String,
    val is21c: Boolean,
    val isPass: String = "",
    val leaseStatus: Any? = null,
    val orgName: String,
    val paidCommission: String,
    val permission: Permission,
    val ratedPrice: String,
    val receivableCommission: String,
    val startAt: String? = "",
    val status: String,
    val stopAt: String? = "",
    val type: String,
    val warrant: Warrant
) {

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and toString, and each new instance starts false.
     */
    var isOpen = false

    /**
     * 根据状态返回等级（1～4）
     */
    val getStatusLevel: Int
        get() = when (status) {
            "已提报" -> 2
            "未提报" -> 1
            "退单" -> 4
            "未审核" -> 4
            "已审核" -> 2
            else -> 3
        }

    fun getPass(): String {
        // Only an exact "已通过" yields "已确认"; any other value, including the default empty string,
        // gives "未确认".
        return if (isPass == "已通过") {
            "已确认"
        } else {
            "未确认"
        }
    }

    fun getPrice(): String {
        // A substring match: if type contains "租赁" and ratedPrice is "3000", the result is
        // "3000元/月"; otherwise it is "3000元".
        return if (type.contains("租赁")) {
            "${ratedPrice}元/月"
        } else {
            "${ratedPrice}元"
        }
    }

    @JvmName("startAt")
    fun startAt(): String {
        // Shows "--" whenever DateHelper.formatDateString returns null.
        return DateHelper.formatDateString(startAt, DateHelper.datePattern) ?: "--"
    }

    @JvmName("stopAt")
    fun stopAt(): String {
        return DateHelper.formatDateString(stopAt, DateHelper.datePattern) ?: "--"
    }


    /**
     * The "--" defaults apply only when a Warrant is built without those arguments.
     */
    data class Warrant(
        val warrantEndAt: String = "--",
        val warrantStatus: String = "--"
    )

    data class Permission(
        val ifApprove: Boolean,
        val ifConfirm: Boolean,
        val ifDelete: Boolean,
        val ifReapprove: Boolean,
        val ifReject: Boolean
    )
}
