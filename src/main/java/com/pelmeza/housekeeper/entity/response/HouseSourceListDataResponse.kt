/*
 * Holds one house-listing record from a server response, with nested data classes for its grouped
 * sub-records such as the building, key, owner and tags. The helper methods at the end turn a few
 * of these values into display text: the floor suffix, the follow-up date, a square-metre unit, a
 * trimmed price and an opener line. The helpers only read constructor values and share no mutable
 * state, so they can be called in any order and as often as needed.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

import com.pelmeza.basecore.util.DateUtil

import kotlin.math.floor

/**
 * Only followedAt, highPrice, leasePrice, price and priceUnit are declared nullable. The helpers
 * below read just floorName, totalFloor, followedAt, price and assigners, and the rest of the
 * fields are plain carried data.
 */
data class HouseSourceListDataResponse(
    val agencyHouse: AgencyHouse,
    val agencyHouseId: Int,
    val archSquare: String,
    val assigners: List<Assigner>,
    val bookMark: Boolean,
    val business: Business,
    val businessId: Int,
    val category: String,
    val cityId: Int,
    val clickNum: Int,
    val closeReason: String,
    val comeFrom: String,
    val commentNum: Int,
    val communityId: Int,
    val communityName: String,
    val communityType: String,
    val companyId: Int,
    val cover: String,
    val createdAt: String,
    val credit: String,
    val deletedAt: Any,
    val depositBy: Any,
    val depositStatus: Any,
    val description: Any,
    val descriptionKey: Any,
    val discussedAt: Any,
    val discussedNum: Int,
    val district: District,
    val districtId: Int,
    val districtName: String,
    val doorName: String,
    val exceptedTime: String,
    val fineAgentTracedAt: Any,
    val floorName: String,
    val floorNameNum: Int,
    val followedAt: String?,
    val followedNum: Int,
    val highPrice: String?,
    val id: Int,
    val ifCkdhTraceConfig: Boolean,
    val imgUrl: String,
    val intro: Any,
    val isFull: Boolean,
    val isOrderIntrust: Int,
    val isOrderOnly: Int,
    val isPanorama: Boolean,
    val isReportError: Int,
    val isSkTrace: Int,
    val isSun: Boolean,
    val isSurvey: Int,
    val isTop: Any,
    val isUrgent: Boolean,
    val isVerified: Boolean,
    val isView: Boolean,
    val isWeiyi: Boolean,
    val key: Key,
    val laiyuan: String,
    val lastCalledAt: String,
    val lastOpenedAt: String,
    val leaseArea: Any,
    val leaseFollowedAt: Any,
    val leaseOpenAt: Any,
    val leasePayWay: String,
    val leasePrice: String?,
    val leasePriceDiff: String,
    val leaseStatus: String,
    val leaseWay: Any,
    val level: String,
    val lockedAgentId: Any,
    val lockedAt: Any,
    val lockedDescription: String,
    val lockedWay: Any,
    val lockedagent: Any,
    val loushuUrl: String,
    val lowLeasePrice: String,
    val lowPrice: String,
    val mobileDecode: Any,
    val noTax: Boolean,
    val noTaxTwo: Any,
    val onlyHouse: String,
    val openAt: String,
    val openPerson: String,
    val owner: Owner,
    val ownerId: Int,
    val panorama: Any,
    val panoramaStatus: Boolean,
    val panoramaUrl: String,
    val payWay: String,
    val price: String?,
    val priceUnit: String?,
    val principalFollowedAt: Any,
    val privateSummary: String,
    val rateStar: String,
    val realStatus: String,
    val requirement: Any,
    val ridgepoleName: String,
    val roomType: String,
    val saleFollowedAt: String,
    val salePriceDiff: String,
    val saleStatus: String,
    val seeHouseTime: String,
    val seenAt: String,
    val seenNum: Int,
    val shareNum: Int,
    val sourceLock: Any,
    val status: String,
    val summary: Any,
    val tags: Tags,
    val taxDate: String,
    val title: Any,
    val totalFloor: String,
    val unitPrice: String,
    val unityName: String,
    val updatedAt: String,
    val uuid: String,
    val vrLink: Any,
    val vrRelation: Any,
    val webLeaseSourceId: Any,
    val webSaleSourceId: Any,
    val wxUrl: String
) {
    // Physical details of the listed unit. Its room and hall counts are integers, while its square
    // and floor values are strings like those on the outer record.
    data class AgencyHouse(
        val archSquare: String,
        val archStructure: String,
        val archType: String,
        val communityType: String,
        val decorationLevel: String,
        val deliveryAt: Int,
        val direction: String,
        val doorName: String,
        val farmingRidgepole: Any,
        val farmingUnity: Any,
        val floorName: String,
        val floorNameNum: Int,
        val hall: Int,
        val id: Int,
        val ridgepole: Ridgepole,
        val ridgepoleId: Int,
        val ridgepoleName: String,
        val room: Int,
        val saleStatus: Any,
        val sourceId: Any,
        val totalFloor: String,
        val unityId: Int,
        val unityName: String,
        val usedSquare: String
    ) {
        /**
         * A building entry that lists its units. Each Unity refers back to its building through
         * ridgepoleId.
         */
        data class Ridgepole(
            val hasUnity: Int,
            val id: Int,
            val unities: List<Unity>
        ) {
            data class Unity(
                val id: Int,
                val ridgepoleId: Int
            )
        }
    }

    data class Assigner(
        val category: String,
        val createdAt: String,
        val id: Int,
        val orgFull: String
    )

    data class Business(
        val id: Int,
        val name: String
    )

    data class District(
        val id: Int,
        val name: String
    )

    // Key-holding record for the listing. The agent and placing organisation appear both as nested
    // objects and as plain ids (agentId, placeOrgId).
    data class Key(
        val agent: Agent,
        val agentId: Int,
        val approveStatus: String,
        val displayAt: String,
        val id: Int,
        val keyDate: String,
        val keyNumber: String,
        val orgId: Int,
        val placeOrg: PlaceOrg,
        val placeOrgId: Int,
        val sourceId: Int,
        val status: String
    ) {
        data class Agent(
            val id: Int,
            val name: String,
            val orgId: Int,
            val unreadGuidePages: List<String>,
            val url: String
        )

        data class PlaceOrg(
            val id: Int,
            val layer: Any,
            val name: String
        )
    }

    data class Owner(
        val id: Int,
        val username: String
    )

    data class SourcePic(
        val agentId: Int,
        val createdAt: String,
        val height: Int,
        val id: Int,
        val isCover: Boolean,
        val leng: Int,
        val name: String,
        val orgId: Int,
        val sourceId: Int,
        val square: Any,
        val status: String,
        val summary: String,
        val surveyId: Int,
        val title: String,
        val traceId: Int,
        val url: String,
        val width: Int
    )

    // Boolean display flags for the listing, plus onlyHouse and taxDate strings that repeat the
    // outer fields of the same names.
    data class Tags(
        val credit: Boolean,
        val ifInOnly: Boolean,
        val ifPic: Boolean,
        val isGold: Boolean,
        val isGoldOrange: Boolean,
        val isGoldPurple: Boolean,
        val isHot: Boolean,
        val isIntrust: Boolean,
        val isKey: Boolean,
        val isLocked: Boolean,
        val isOnly: Boolean,
        val isOnlyOrange: Boolean,
        val isOnlyPurple: Boolean,
        val isSchool: Boolean,
        val isSettingOrderTag: Boolean,
        val isSkTrace: Boolean,
        val isSubway: Boolean,
        val isTop: Boolean,
        val isWeituoOrange: Boolean,
        val isWeituoPurple: Boolean,
        val noTax: Boolean,
        val onlyHouse: String,
        val taxDate: String
    )

    data class Score(
        val data: Data,
        val id: Int,
        val sourceId: Int,
        val value: String
    ) {

        data class Data(
            val auxiliaryFacility: Any,
            val daylighting: Any,
            val decoration: Any,
            val green: Any,
            val houseType: Any,
            val internalFacility: Any,
            val score: Any,
            val traffic: Any,
            val wide: Any
        ) {

            data class AvgScore(
                val avg: Double,
                val count: Int,
                val sum: Int
            )
        }
    }

    // Starts with " | " so the result can be appended after other text. For example, floorName "5"
    // and totalFloor "18" give " | 5/18层", and two empty strings give " | /层".
    fun floor(): String {
        return " | $floorName/${totalFloor}层"
    }

    fun followAtDate(): String {
        // TextUtils.isEmpty treats null and "" alike, so both cases return a single space rather
        // than an empty string.
        return if (TextUtils.isEmpty(followedAt)) {
            " "
        } else {
            // The !! cannot throw here, because the null case already took the other branch.
            // DateUtil.switchFormat rewrites the stored timestamp text into the FORMAT_YMD
            // pattern.
            DateUtil.switchFormat(followedAt!!, DateUtil.FORMAT_YMD)
        }
    }

    // "m2" with a half-size superscript "2" (square metres)
    fun m2(): SpannableString {
        val spannableString = SpannableString("m2")
        // Indices 1 to 2 cover only the second character, the "2", so the "m" keeps its normal
        // size.
        spannableString.setSpan(
            RelativeSizeSpan(0.5F),
            1,
            2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The superscript and the half-size span share the same range. SPAN_EXCLUSIVE_EXCLUSIVE
        // stops text inserted at either edge from picking up the styling.
        spannableString.setSpan(SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    // Whole-number prices are shown without a fractional part
    fun price(): String {
        // A null price returns an empty string.
        var price = ""
        this.price?.let {
            val p = floor(it.toDouble())
            price = if (p == it.toDouble()) {
                p.toLong().toString()
            } else {
                // Double.toString normalises the text, so "98.50" becomes "98.5". Non-whole values
                // of 1e7 or more come out in exponent form, such as "1.23456785E7".
                it.toDouble().toString()
            }
        }
        return price
    }

    fun saleOpenAssigners(type: String): String {
        // Both lookups run whatever the type, and each find keeps only the first assigner with
        // that category. If no assigner matches, orgFull is null and the template prints "null".
        val sale = assigners.find { item ->
            item.category == "sale_open"
        }?.orgFull
        val lease = assigners.find { item ->
            item.category == "lease_open"
        }?.orgFull
        // Only the exact string "出售" selects the sale label. Any other value, including an empty
        // one, gets the lease label and the lease_open organisation.
        return if (type == "出售") {
            "出售开盘人：$sale"
        } else {
            "出租开盘人：$lease"
        }
    }

}
