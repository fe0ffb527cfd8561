/*
 * Holds a task report's pie-chart slices and per-reason detail rows, and gives a slice's value as
 * a share of the summed house counts. getRate checks hasData first, so a null or empty slice list
 * yields 0.
 */
package com.taltatix.feecollection.entity.response

import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean(
    val pieChartDatas: List<PieChartData>?,
    val taskReasonDetails: List<TaskLevelDetailData>?
) {
    /**
     * Re-summed on every read. Each houseCount is parsed as a BigDecimal, a null count adds 0.00,
     * and the total is kept at two decimals. For example, "3", null and "2.5" give 5.50, returned
     * as 5.5f. A non-numeric count throws NumberFormatException.
     */
    private val pieTotalCount: Float
        get() {
            var pieTotalCount = BigDecimal("0.00")
            if (pieChartDatas != null) {
                for (innerBean in pieChartDatas) {
                    pieTotalCount = pieTotalCount.add(BigDecimal(innerBean.houseCount ?: "0.00"))
                        .setScale(2, RoundingMode.HALF_UP)
                }
            }
            pieTotalCount.setScale(2, RoundingMode.HALF_UP)
            return pieTotalCount.toFloat()
        }


    fun getRate(value: String?): Float {
        return if (hasData()) {
            // The total goes to FeeChartUtils as the Float's string form, such as "5.5". A null
            // value is sent as "0".
            FeeChartUtils.calculatePercent(value ?: "0", pieTotalCount.toString())
        } else {
            0f
        }
    }

    fun hasData(): Boolean {
        return pieChartDatas != null && pieChartDatas.isNotEmpty()
    }

    class TaskLevelDetailData(
        /**
         * 费用合计
         */
        val fee: String?,
        val feeProportion: String?,
        /**
         * 房产合计
         */
        val houseCount: String?,
        val houseCountProportion: String?,
        /**
         * 名称
         */
        var name: String?,
        val reasonId: String?,
        val reasonName: String?
    ) {
        /**
         * 颜色
         */
        var bgColor = com.taltatix.feecollection.R.color.c27619C

    }

    class PieChartData(val fee: String?, val reasonId: String?, val reasonName: String?, val houseCount: String?)
}
