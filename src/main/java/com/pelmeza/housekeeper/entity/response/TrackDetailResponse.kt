package com.pelmeza.housekeeper.entity.response

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class TrackDetailResponse(
    val agencies: List<Agency>,
    val agreementNo: String,
    val assigners: List<Assigner>,
    val assignersInfo: AssignersInfo,
    val otherAssignersInfo: AssignersInfo,
    val bargainSource: BargainSource,
    val client: Client,
    val closedAt: String?,
    val description: String? = "",
    val fixturedAt: String,
    val id: Int,
    val isPass: String,
    val orgName: String,
    val pics: List<Pic>,
    val ratedPrice: String,
    val receivableCommission: Double,
    val ratioCommission: Double,
    val restCommission: Double,
    val paidCommission: Double,
    val source: Source,
    val startAt: String,
    val status: String,
    val stopAt: String,
    val type: String
) {
    /**
     * This is a plain toString of receivableCommission with no rounding, so 1.0 shows as "1.0".
     */
    val benifit: String
        get() = this.receivableCommission.toString()

    /**
     * Keeps the first ten characters of each date. A date shorter than ten characters becomes
     * "--". The two halves are joined with 至.
     */
    val rentalDate: String
        get() = (if (this.startAt.length >= 10) this.startAt.substring(0, 10) else "--") + "至" +
                (if (this.stopAt.length >= 10) this.stopAt.substring(0, 10) else "--")

    /**
     * Only an exact match on 已通过 gives 已确认. Any other value, including an empty string, gives 未确认.
     */
    val pass: String
        get() = if (this.isPass == "已通过") "已确认" else "未确认"

    /**
     * A type containing 租赁 gets the per-month unit. Every other type gets the plain unit.
     */
    val price: String
        get() = this.ratedPrice + if (this.type.contains("租赁")) "元/月" else "元"

    // Rounded to two decimals on read
    var distributableAmount: Double = 0.0
        get() = DecimalFormat("##0.00", DecimalFormatSymbols(Locale.US)).format(field).toDouble()

    /**
     * Several statuses share a level. Any status not listed, including an empty string, falls
     * through to level 3.
     */
    val getStatusLevel: Int
        get() = when (status) {
            "未提报" -> 1
            "已提报", "已审核" -> 2
            "未审核", "退单" -> 4
            else -> 3
        }

    data class Agency(
        val commission: Double,
        val type: String
    )

    data class AssignersInfo(
        val assigners: List<Assigner>,
        val allRatio: Double,
        val allCommission: Double
    )

    data class Assigner(
        val agentName: String,
        val category: String,
        val commission: Double,
        val isJoinedAssign: Boolean,
        val orgName: String,
        val ratio: Double
    )

    data class BargainSource(
        val common: Owner,
        val consignor: Owner,
        val owner: Owner
    ) {
        data class Owner(
            val address: String? = "",
            val cardType: String,
            val idcard: String,
            val name: String?,
            val phone: String,
            val type: String,
            val uuid: String? = null,
            val comeFrom: String? = null
        )
    }

    data class Client(
        val clientName: String,
        val comeFrom: String,
        val id: Int,
        val mobile: Mobile,
        val uuid: String
    ) {
        data class Mobile(
            val mobile: String
        )
    }

    data class Payment(
        val paidCommission: Double,
        val receivableCommission: Double
    )

    data class Pic(
        val link: String
    )

    data class Source(
        val id: Int,
        val sourceArea: String,
        val title: String,
        val uuid: String
    )
}
