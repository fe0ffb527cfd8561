/*
 * Row model for a completion-rate ranking list; itemType returns the mutable type field, so one
 * multi-type adapter can mix ranking, detail, tip and empty rows.
 */
package com.taltatix.feecollection.entity.response

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class FeeCollectionTaskReportCompleteRateSortBean : MultiItemEntity {

  //排名
  var sortPosition: Int = 0

  var name: String? = null

  //任务数
  var taskCount: String? = null

  //完成数
  var completeTaskCount: String? = null

  //完成率
  var completeRate: String? = null

  var type: Int = TYPE_DATA_SORT

  var staffNumber: String? = null

  companion object {

    //排名
    const val TYPE_DATA_SORT = 1

    //明细
    const val TYPE_DATA_DETAIL = 2

    //提示信息
    const val TYPE_DATA_TIP = 3

    //无数据
    const val TYPE_DATA_EMPTY = 4

  }

  override val itemType: Int
    get() = type

  fun isComplete(): Boolean {
    if (TextUtils.isEmpty(completeRate)) {
      return false
    }
    // Compared numerically against 1: "1.00" counts as complete, "0.95" does not; non-numeric text
    // throws NumberFormatException.
    return (completeRate?.toDouble() ?: 0.0) >= 1
  }

}
