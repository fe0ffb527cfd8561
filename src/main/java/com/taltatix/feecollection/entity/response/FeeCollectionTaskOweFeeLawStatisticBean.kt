/*
 * Carries arrear totals split between houses authorized to the other operator and houses handled
 * by the current user. It has per-item DetailBean rows and a rate helper over totalAmount.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskOweFeeLawStatisticBean(
    val authorizeAmount: String?,//授权对方操作人涉及金额
    val authorizeCount: String?,//授权对方操作人个数
    val myselfAmount: String?,//已被我操作金额
    val myselfCount: String?,//已被我操作个数
    val totalAmount: String?,//检索出的欠费金额
    val totalCount: String?,//检索出的欠费房屋数
    val details: List<DetailBean>?
) {

    class DetailBean(
        val id: String?,
        val authorizeAmount: String?,
        val authorizeCount: String?,
        val myselfAmount: String?,
        val myselfCount: String?,
        var name: String?
    )

    /**
     * @return 判断是否有数据
     */
    fun hasData(): Boolean =
        !TextUtils.isEmpty(totalAmount) && (totalAmount ?: "0").toFloat() > 0

    /**
     * 计算占比
     */
    fun getRate(subTotal: String?): Float {
        // Returns 0 unless totalAmount parses to a positive number. Otherwise subTotal, or "0"
        // when null, goes to calculatePercent against that total.
        if (hasData()) {
            return FeeChartUtils.calculatePercent(subTotal ?: "0", totalAmount ?: "0")
        }
        return 0f
    }
}
