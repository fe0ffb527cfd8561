package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

/**
 * applyAmount: 申请金额
 * applyCount: 申请数量
 * caseAmount: 立案金额
 * caseCount: 立案件数
 * mediateAmount: 调解金额
 * mediateCount: 调解件数
 * nonLawAmount: 非法催金额
 * nonLawCount: 非法催件数
 * totalAmount: 法催总金额
 * totalCount: 法催总件数
 */
class FeeCollectionTaskAuthorizeLawStatisticBean(
    val applyAmount: String?,
    val applyCount: String?,
    val caseAmount: String?,
    val caseCount: String?,
    val mediateAmount: String?,
    val mediateCount: String?,
    val nonLawAmount: String?,
    val nonLawCount: String?,
    val totalAmount: String?,
    val totalCount: String?,
    val details: List<DetailBean>?,
) {

    /**
     * Passes the value and totalAmount to the shared percent helper only when hasData() is true,
     * so a zero or missing total never reaches it; a null value counts as "0".
     */
    fun getRate(value: String?): Float {
        if (hasData()) {
            return FeeChartUtils.calculatePercent(value ?: "0", totalAmount ?: "0")
        }
        return 0f
    }

    /**
     * True only for a non-empty totalAmount that parses to a number above zero; non-numeric text
     * makes toFloat throw NumberFormatException.
     */
    fun hasData(): Boolean {
        if (TextUtils.isEmpty(totalAmount).not() && (totalAmount
                ?: "0").toFloat() > 0
        ) {
            return true
        }
        return false
    }

    class DetailBean(
        val id: String?,
        var name: String?,//小区名称/催收员
        val applyAmount: String?,//申请金额
        val applyCount: String?,//申请数量
        val caseAmount: String?,//立案金额
        val caseCount: String?,//立案件数
        val mediateAmount: String?,//调解金额
        val mediateCount: String?,//调解件数
        val nonLawAmount: String?,//非法催金额
        val nonLawCount: String?//非法催件数
    )

}
