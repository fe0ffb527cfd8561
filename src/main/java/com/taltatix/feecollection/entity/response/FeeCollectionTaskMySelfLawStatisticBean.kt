/*
 * Carries arrear totals grouped by legal stage: transfer application, case filing and mediation.
 * It has per-item DetailBean rows and expresses any sub-amount as a share of totalAmount.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskMySelfLawStatisticBean(
    val applyAmount: String?,//申请过户涉及金额
    val applyCount: String?,//申请过户涉及房屋
    val caseAmount: String?,//立案涉及金额
    val caseCount: String?,//立案涉及房屋
    val mediateAmount: String?,//调解中涉及金额
    val mediateCount: String?,//调解中涉及房屋
    val totalAmount: String?,//当前检索出欠费金额
    val totalCount: String?,//检索出的欠费房屋数
    val details: List<DetailBean>?
) {
    /**
     * DetailBean has no total of its own, so rates for its amounts go through the outer getRate
     * and its totalAmount.
     */
    class DetailBean(
        val id: String?,
        var name: String?,
        val applyAmount: String?,
        val applyCount: String?,
        val caseAmount: String?,
        val caseCount: String?,
        val mediateAmount: String?,
        val mediateCount: String?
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
        // when null, is passed with that total to calculatePercent.
        if (hasData()) {
            return FeeChartUtils.calculatePercent(subTotal ?: "0", totalAmount ?: "0")
        }
        return 0f
    }
}
