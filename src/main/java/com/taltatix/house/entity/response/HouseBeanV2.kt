/*
 * Describes one house as a node in a BaseNode tree, whose children serve as its child nodes, and
 * Gson reads the owner name from either of two JSON keys. Helper methods turn status codes into
 * booleans or display text and format the completion rate as a percentage.
 */
package com.taltatix.house.entity.response

import android.text.TextUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

class HouseBeanV2(val projectId: String?,
                  val communityId: String?,
                  val houseId: String?,
                  val floor: Int?,
                  val unitId: String?,
                  val unitName: String?,
                  val parentsName: String?,
                  val fullName: String?,
                  val houseName: String?,
                  @SerializedName(value = "ownerName", alternate = ["houseUserRealName"]) val ownerName: String?,
                  val ownerPhone: String?,
                  val houseStatus: String?,
                  val saleStatus: String?,
                  val deliveryStatus: String?,
                  val usage: String?,
                  var patrolState: String?,  // 巡查状态，可修改
                  val completeRate: Double?,
                  var taskId: String?, // 可修改
                  var mortgageStatus: String?,  // 是否抵押  1: 已抵押
                  var foreclosureStatus: String?,  // 是否查封  1: 已查封
                  var children: List<HouseBeanV2>?   // 子集
) : BaseNode(), Cloneable {
    var isExpend: Boolean = false
    /**
     * Builds a new mutable copy of children on every read, so edits to the returned list leave
     * children unchanged; it is null when children is null.
     */
    override val childNode: MutableList<BaseNode>?
        get() = children?.toMutableList()

    /**
     * Unsold takes priority: "unsold" gives 未售, otherwise "non_delivery" gives 已售-未交付, and any
     * other pair gives an empty string.
     */
    fun houseStatusShow(): String {
        if (TextUtils.equals(saleStatus, "unsold")) {
            return "未售"
        } else if (TextUtils.equals(deliveryStatus, "non_delivery")) {
            return "已售-未交付"
        }
        return ""
    }

    // 是否已经完成交付
    fun isDelivery() = TextUtils.equals("delivered", deliveryStatus)

    // 是否未交付
    fun isUnDelivery() = TextUtils.equals("non_delivery", deliveryStatus)

    // 是否已经售卖
    fun isSale() = TextUtils.equals("sold", saleStatus)

    // 是否未售卖
    fun isUnSale() = TextUtils.equals("unsold", saleStatus)



    // 被抵押
    fun isMortgage() = TextUtils.equals("1", mortgageStatus)

    // 被查封
    fun isForeclosure() = TextUtils.equals("1", foreclosureStatus)

    fun completeRateShow(): String {
        val completeRateValue = completeRate ?: 0.0
        // Building from toString keeps the decimal text, so 0.12345 stays 0.12345 rather than the
        // double's binary expansion.
        val resultValue = BigDecimal(completeRateValue.toString())
        val percentageValue = resultValue.multiply(BigDecimal("100"))
        // Example: 0.12345 × 100 = 12.34500, rounded half up to 12.35, giving "12.35%"; a null
        // rate gives "0.00%".
        val roundedValue = percentageValue.setScale(2, RoundingMode.HALF_UP)
        return roundedValue.toString() + "%"
    }

    fun houseFullName(): String {
        return fullName ?: ""
    }

    fun patrolStateValue() = TextUtils.equals("1", patrolState)

    public override fun clone(): HouseBeanV2 {
        return super.clone() as HouseBeanV2
    }
}
