/*
 * Carries arrears statistics grouped by level: overall amount and count, per-entry rows and
 * per-level summaries. getRate hands a value and totalAmount to FeeChartUtils.calculatePercent,
 * but only after hasData confirms totalAmount parses to a positive number; otherwise it returns 0.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskReasonLevelStatisticBean(

  //欠费总金额
  val totalAmount: String?,

  //总计
  val totalCount: String?,

  val entries: List<EntryBean>?,

  val levels: List<LevelBean>?

){

  fun getRate(count: String?): Float {
    return if (hasData())
      FeeChartUtils.calculatePercent(count ?: "0", totalAmount ?: "0")
    else
      0f
  }

  fun hasData(): Boolean {
    // A non-empty but non-numeric totalAmount makes toFloat throw NumberFormatException, which
    // then also escapes getRate.
    if (!TextUtils.isEmpty(totalAmount) && (totalAmount
        ?: "0").toFloat() > 0f
    ) {
      return true
    }
    return false
  }

  class LevelBean(

    //等级欠费金额
    val levelAmount: String?,

    //等级颜色
    val levelColor: String?,

    //等级欠费数量
    val levelCount: String?,

    //等级编号
    val levelId: String?,

    //等级名称
    val levelName: String?

  )

  class EntryBean(

    val id: String?,

    var name: String?,

    //总金额
    val amount: String?,

    //户数,总计
    val count: String?,

    val levelColor: String?,

    val levelId: String?,

    val levelName: String?,

    //占比率
    val percentage: String?,

    //未完成责任案件
    val unfinishedCount:String?

  ) {

    /**
     * Starts as the default background colour resource until reassigned.
     */
    var bgColor: Int = R2.ColorRes.defaultBgColor

  }

}
