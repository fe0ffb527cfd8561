/*
 * Carries task counts per level for a pie chart plus per-level detail rows. getRate measures a
 * count against pieTotalCount, the sum of all slice task counts, and returns 0 when there are no
 * slices.
 */
package com.taltatix.feecollection.entity.response

import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskReportTaskLevelBean(

    val pieChartDatas: List<PieChartData>?,

    val taskLevelDetails: List<TaskLevelDetailData>?

) {

  fun getRate(count: String?): Float {

    return if (hasData())
      // A null count falls back to "0.00"; the total is passed as integer text.
      FeeChartUtils.calculatePercent(count ?: "0.00", pieTotalCount.toString())
    else
      0f
  }

  /**
   * Recomputed on every read; a null taskCount adds 0. Slices with counts 3, null and 5 give 8, so
   * getRate("2") passes "2" and "8".
   */
  val pieTotalCount: Int
    get() {
      var result = 0

      pieChartDatas?.forEach {
        result += it.taskCount ?: 0
      }

      return result
    }

  fun hasData(): Boolean {
    // True even when every slice has a null or zero count, so getRate can still pass a total of
    // "0".
    if (pieChartDatas == null || pieChartDatas.isEmpty()) {
      return false
    }
    return true
  }

  class PieChartData(

      //账龄
      val billingAge: String?,

      //账龄描述
      val billingAgeDesc: String?,

      //任务数量
      val taskCount: Int?,

      //等级编号
      val taskLevelId: String?,

      //等级名称
      val taskLevelName: String?,

      //等级颜色
      val taskLevelColor: String?

  )

  class TaskLevelDetailData(

      //账龄
      val billingAge: String?,

      //账龄描述
      val billingAgeDesc: String?,

      //完成率
      val completeRate: String?,

      //完成任务数
      val completeTaskCount: String?,

      //名称
      var name: String?,

      //任务数量
      val taskCount: Int?,

      //等级编号
      val taskLevelId: String?,

      //等级名称
      val taskLevelName: String?,

      val taskLevelColor: String?

  )

}
