/*
 * Carries arrear totals split into arbitration and normal parts, with a per-level breakdown in
 * DetailBean. It turns any sub-amount into a share of totalAmount for the chart.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskLawStatisticBean(
    val lawAmount: String?,//仲裁涉及金额
    val lawCount: String?,//仲裁涉及房屋
    val normalAmount: String?,//正常欠费金额
    val normalCount: String?,//正常欠费房屋数
    val totalAmount: String?,//检索出的欠费金额
    val totalCount: String?,//检索出的欠费房屋数
    val details: List<DetailBean>?//帐龄列表
) {
    class DetailBean(
        val id: String?,
        val lawAmount: String?,//仲裁涉及金额
        val lawCount: String?,//仲裁涉及房屋
        var name: String?,
        val normalAmount: String?,//正常欠费金额
        val normalCount: String?,//正常欠费房屋数
        val totalAmount: String?,//检索出的欠费金额
        val totalCount: String?//检索出的欠费房屋数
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
        // A totalAmount that is null, empty, zero or negative yields 0 without calling
        // calculatePercent. A null subTotal is passed as "0". A non-numeric totalAmount makes
        // toFloat throw.
        if (hasData()) {
            return FeeChartUtils.calculatePercent(subTotal ?: "0", totalAmount ?: "0")
        }
        return 0f
    }
}
