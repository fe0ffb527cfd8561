/*
 * Carries arrears statistics grouped by reason, with entry rows and per-reason summaries. getRate
 * measures a value against allAmount, not totalAmount; hasData also checks only allAmount.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskReasonStatisticBean(

    val allAmount: String?,

    val totalAmount: String?,

    val totalCount: String?,

    val entries: List<EntryBean>?,

    var reasons: List<ReasonBean>?

) {

  fun getRate(count: String?): Float {

    return try {
      // Both operands go through the same formatAmount call so they share one text format before
      // parsing.
      var totalCountStr = FeeChartUtils.formatAmount(count, true)
      // Dropping the 万 unit suffix leaves plain numeric text for toFloat and calculatePercent.
      totalCountStr = totalCountStr.replace("万", "")
      var allAmountStr = FeeChartUtils.formatAmount(allAmount ?: "0", true)
      allAmountStr = allAmountStr.replace("万", "")
      // Checking allAmountStr > 0 as well as hasData keeps a zero total out of calculatePercent.
      if (hasData() && allAmountStr.toFloat() > 0)
        FeeChartUtils.calculatePercent(totalCountStr, allAmountStr)
      else
        0f
    } catch (e: java.lang.Exception) {
      // Any failure here, including a non-numeric allAmount thrown from hasData, is logged and
      // reported as 0.
      e.printStackTrace()
      0f
    }

  }

  fun hasData(): Boolean {
    // Called directly, a non-empty non-numeric allAmount makes this throw.
    if (!TextUtils.isEmpty(allAmount) && (allAmount
            ?: "0").toFloat() > 0
    ) {
      return true
    }
    return false
  }

  class ReasonBean(

      val reasonAmount: String?,

      val reasonCount: String?,

      val reasonId: String?,

      val reasonName: String?

  )

  class EntryBean(

      val id: String?,

      var name: String?,

      //金额
      val amount: String?,

      //户数/工单数量
      val count: String?,

      //完成数
      val finishedCount: String?,

      //完成率
      val percentage: String?,

      val reasonId: String?,

      val reasonName: String?,

      val unfinishedCount: String?

  ) {

    var bgColor: Int = R2.ColorRes.defaultBgColor

  }

}
