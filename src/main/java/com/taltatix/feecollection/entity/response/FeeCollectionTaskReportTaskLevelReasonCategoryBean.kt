/*
 * Carries fee amounts per reason category for a pie chart plus per-category detail rows. getRate
 * measures a value against pieTotalCount, the summed slice fees, and returns 0 when there are no
 * slices.
 */
package com.taltatix.feecollection.entity.response

import com.taltatix.feecollection.R2
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FeeCollectionTaskReportTaskLevelReasonCategoryBean(

    val pieChartDatas: List<PieChartData>?,

    val reasonCategoryDetails: List<TaskLevelDetailData>?

) {

  fun getRate(count: String?): Float {

    return if (hasData())
      FeeChartUtils.calculatePercent(count ?: "0", pieTotalCount.toString())
    else
      0f
  }

  private val pieTotalCount: Float
    get() {
      var result = BigDecimal("0.00")

      pieChartDatas?.forEach {
        // Rounds to two decimals after each addition: fees "1.005" then "2" give 1.01, then 3.01.
        // A non-numeric fee throws NumberFormatException.
        result = result.add(BigDecimal(it.fee ?: "0.00")).setScale(2, RoundingMode.HALF_UP)
      }

      result.setScale(2, RoundingMode.HALF_UP)

      // Converted to Float, so getRate passes text such as "3.01" as the total.
      return result.toFloat()
    }

  fun hasData(): Boolean {
    // True for a non-empty list even if every fee is null, giving a total of 0.
    if (pieChartDatas == null || pieChartDatas.isEmpty()) {
      return false
    }
    return true
  }

  class PieChartData(

      val fee: String?,

      val reasonCategoryId: String?,

      val reasonCategoryName: String?,

      val taskLevelId: String?

  )

  class TaskLevelDetailData(

      //金额
      val fee: String?,

      //占比
      val feeProportion: String?,

      //户数
      val houseCount: String?,

      //占比
      val houseCountProportion: String?,

      //名称
      var name: String?,

      val reasonCategoryId: String?,

      val reasonCategoryName: String?,

      val taskLevelId: String?

  ) {

    /**
     * Starts as the default background colour resource until reassigned.
     */
    var bgColor: Int = R2.ColorRes.defaultBgColor

  }

}
