/*
 * Holds one customer's detail record and turns its raw range, list and flag fields into display
 * text for a detail screen. The nested types mirror the record's shape: each range type is an f/t
 * pair, with f as the lower bound and t as the upper. The getters at the bottom read those pairs
 * and lists on every access. They render a range as "f-t", "f以上" or "t以下", and fall back to "暂无"
 * or an empty string when the data is missing.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

/**
 * Defaults such as "暂无" apply only when an argument is left out entirely. A blank string passed in
 * explicitly is kept as is, which is why getClientStatus checks for blank text again.
 */
data class CustomerDetailResponse(
    val ageRange: AgeRange,//年龄范围
    val agentName: String,//维护人
    val archType: List<String?>,//户型
    val archsqureRange: ArchsqureRange?,//建筑面积

    val assigners: List<RentalHouseDetailResponse.Assigner>,
    val bookMark: Int,
    val businesses: List<String?>,
    val classId: Int,
    val clientLevel: String = "暂无",//客户级别
    val clientStatus: String = "暂无",//客户状态
    val clientTags: ClientTags?,//客户标签
    val comeFrom: String,//客户来源

    val communityType: String?,//物业
    val decorationLevel: List<String?>,//装修
    val description: String = "无",//描述
    val direction: List<String?>,//朝向

    val district: List<String?>,//区域
    val entryName: String,
    val floorRange: FloorRange?,//楼层
    val followedAt: String,
    val gender: String,//性别
    val id: Int,
    val ifCkdhTraceConfig: Boolean,
    val ifShowSharers: Boolean,
    val lastSeeHouseTime: String,//上次带看时间
    val leasePayWay: List<String>,//租房-支付方式
    val mobiles: List<Mobile>,
    val name: String,//客户名称
    val payWay: List<String>?,//购房-支付方式
    val permissions: Permissions,
    val priceRange: PriceRange?,//价格
    val priceUnit: String,//价格单位
    val protectorName: String,//保护人
    val purpose: String = "暂无",//客户目的
    val sharers: List<Any>,
    val stage: String,
    val stages: List<Stage>,
    val structure: Structure?,//房屋需求(户型)
    val supporting: List<String>,//配套信息
    val tags: Tags,
    val traceNum: Int,
    val traces: List<Trace>,
    val type: String,
    val unckdhUuids: List<Any>,
    val uuid: String
) {
    // Formatted by the age getter. Both bounds are optional, and an empty string counts the same
    // as null there.
    data class AgeRange(
        val f: String?,
        val t: String?
    )

    data class ArchsqureRange(
        val f: String?,
        val t: String?
    )

    // Read by the tag getter in the fixed order a, e, s, u. Each true flag adds one label; with
    // all flags false, tag shows "暂无".
    data class ClientTags(
        val a: Boolean = false,//全款
        val e: Boolean = false,//学区房
        val s: Boolean = false,//地铁房
        val u: Boolean = false//急切

    )

    data class FloorRange(
        val f: String?,
        val t: String?
    )

    data class Mobile(
        val clientPhoneId: Int,
        val gender: String,
        val ifCall: Boolean,
        val ifViewClientName: Boolean,
        val mobile: String,
        val mobileType: String,
        val phone: String,
        val phoneAttr: String,
        val username: String
    ) {
        /**
         * Only the Latin check is case-insensitive, so "f" and "F" both match. The Chinese forms
         * must match exactly: "女士" gives true, while "M" or "女性" gives false.
         */
        fun isFemale() = gender.uppercase() == "F" || gender == "女" || gender == "女士"
    }

    data class Permissions(
        val ifCSharerAdd: Boolean,
        val ifCSharerDel: Boolean,
        val ifCreateSk: Boolean,
        val ifEdit: Boolean,
        val ifEditMessage: String,
        val ifEditStage: Boolean,
        val ifMobile: Boolean,
        val ifMobileMessage: String,
        val ifRemindAdd: Boolean,
        val ifRemindMessage: String,
        val ifSchedule: Boolean,
        val ifScheduleMessage: String,
        val ifSourceClientReturn: Boolean,
        val ifTrace: Boolean,
        val ifTraceMessage: String,
        val ifViewClientName: Boolean,
        val ifViewMobile: Boolean,
        val ifViewMobileMessage: String,
        val ifViewTrace: Boolean,
        val ifViewTraceMessage: String
    )

    data class PriceRange(
        val f: String?,
        val t: String?
    )

    data class Stage(
        val isDone: Boolean,
        val type: String
    )

    // Only r, t and w are read in this file, by structureString, hallString and toilet
    // respectively.
    data class Structure(
        val c: C?,
        val r: R?,
        val t: T?,
        val w: W?,
        val y: Y?
    ) {
        data class C(
            val f: String?,
            val t: String?
        )

        data class R(
            val f: String?,
            val t: String?
        )

        data class T(
            val f: String?,
            val t: String?
        )

        data class W(
            val f: String?,
            val t: String?
        )

        data class Y(
            val f: String?,
            val t: String?
        )
    }

    data class Tags(
        val approveStatus: Boolean,
        val fullAmount: Boolean,
        val isEducation: Boolean,
        val isSharer: Boolean,
        val isSubway: Boolean,
        val isUrgent: Boolean,
        val privateStatus: Boolean
    )

    data class Trace(
        val agentId: Int,
        val clientId: Int,
        val description: String,
        val finishedAt: String,
        val id: Int,
        val inviterableId: Int,
        val inviterableType: String,
        val trackableId: Int,
        val trackableType: String,
        val type: String
    )

    val age: String
        get() {
            val f = this.ageRange.f
            val t = this.ageRange.t
            // isNullOrEmpty treats "" like null, but a space-only bound still counts as present.
            // Examples: f="25", t="35" gives "25-35年"; f="30", t=null gives "30年以上"; f="", t="40"
            // gives "40年以下"; both missing gives "暂无".
            return if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                "$f-${t}年"
            } else {
                if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    "${f}年以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    "${t}年以下"
                } else {
                    "暂无"
                }
            }
        }

    //户型room hall toilet kitchen
    val structureString: String
        get() {
            // Starts empty rather than "暂无". So a null structure, a null r, or an r with both
            // bounds empty all yield "". Callers must supply their own placeholder.
            var result = ""
            structure?.r?.let {
                val f = it.f
                val t = it.t
                if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "$f-${t}室"
                } else if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    result = "${f}室以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "${t}室以下"
                }
            }
            return result
        }
    val hallString: String
        get() {
            // Like structureString, this yields "" when structure, t, or both of t's bounds are
            // missing.
            var result = ""
            structure?.t?.let {
                val f = it.f
                val t = it.t
                if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "$f-${t}间"
                } else if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    result = "${f}间以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "${t}间以下"
                }
            }
            return result
        }
    val toilet: String
        get() {
            // Unlike the two getters above, toilet starts from "暂无", so missing data still shows a
            // placeholder.
            var result = "暂无"
            structure?.w?.let {
                val f = it.f
                val t = it.t
                if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "$f-${t}间"
                } else if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    result = "${f}间以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "${t}间以下"
                }
            }
            return result
        }

    //物业
    val wy: String
        get() {
            return communityType ?: "暂无"
        }

    //客户状态，为空时显示"暂无"
    @JvmName("clientStatus")
    fun getClientStatus(): String = if (clientStatus.isBlank()) "暂无" else clientStatus

    val businessesString: String
        get() = businesses.joinToString("、").ifBlank { "暂无" }

    // Follows the same join-then-ifBlank rule as businessesString.
    val districtString: String
        get() = district.joinToString("、").ifBlank { "暂无" }

    val floor: String
        get() {
            // Falls back to "暂无" when floorRange is null or both of its bounds are null or empty.
            var result = "暂无"
            this.floorRange?.let {
                // Reads this.floorRange directly instead of it. This works because floorRange is a
                // val already known to be non-null inside let.
                val f = this.floorRange.f
                val t = this.floorRange.t
                if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "$f-${t}层"
                } else if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    result = "${f}层以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "${t}层以下"
                }
            }
            return result
        }

    val archTypeString: String
        get() = if (archType.isNotEmpty()) archType.joinToString("、") else "暂无"

    //配套
    val pt: String
        get() = if (supporting.isNotEmpty()) supporting.joinToString("、") else "暂无"

    val decoration: String
        get() = if (decorationLevel.isNotEmpty()) decorationLevel.joinToString("、") else "暂无"
    val directionString: String
        get() = if (direction.isNotEmpty()) direction.joinToString("、") else "暂无"

    // Only the exact type "求购" selects the purchase list payWay, which may be null. Any other type
    // uses leasePayWay. Each branch shows "暂无" when its list is null or empty.
    val payWayString: String
        get() = if (type == "求购") {
            if (payWay.isNullOrEmpty()) "暂无" else {
                payWay.joinToString("、")
            }
        } else {
            if (leasePayWay.isNotEmpty()) {
                leasePayWay.joinToString("、")
            } else "暂无"
        }

    val priceString: String
        get() {
            // Empty when priceRange is missing. Otherwise priceUnit is appended to the bounds:
            // f="200", t="300" with unit "万" gives "200-300万", and f="200" alone gives "200万以上".
            var result = ""
            priceRange?.let {
                val f = it.f
                val t = it.t
                if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "$f-${t}${priceUnit}"
                } else if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    result = "${f}${priceUnit}以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "${t}${priceUnit}以下"
                }
            }
            return result
        }

    val archsqureString: String
        get() {
            // Same three-way choice as priceString, with a fixed "㎡" unit. For example, t="90"
            // alone gives "90㎡以下". A missing archsqureRange yields "".
            var result = ""
            archsqureRange?.let {
                val f = it.f
                val t = it.t
                if (!f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "$f-${t}㎡"
                } else if (!f.isNullOrEmpty() && t.isNullOrEmpty()) {
                    result = "${f}㎡以上"
                } else if (f.isNullOrEmpty() && !t.isNullOrEmpty()) {
                    result = "${t}㎡以下"
                }
            }
            return result
        }

    val tag: String
        get() {
            // Every label is appended with a trailing "、" and the last one is stripped at the end.
            // With a and s true, "全款、地铁房、" becomes "全款、地铁房".
            var sb = ""
            clientTags?.let {
                if (it.a) {
                    sb += "全款、"
                }
                if (it.e) {
                    sb += "学区房、"
                }
                if (it.s) {
                    sb += "地铁房、"
                }
                if (it.u) {
                    sb += "急切、"
                }
            }
            // Reached with "" when clientTags is null or every flag is false; both cases show
            // "暂无". Only one trailing separator is removed, which matches the single one appended
            // per label.
            return if (TextUtils.isEmpty(sb)) {
                "暂无"
            } else sb.removeSuffix("、")
        }
}
