/*
 * Holds the number-formatting and chart-setup helpers used by the pie-chart adapters and chart
 * code. The number helpers parse decimal strings with BigDecimal and mostly truncate to two places
 * with FLOOR, switching to a 万 unit at 10000. The one-line format helpers only delegate to
 * formatFixed2 or formatAmount. The chart helpers apply fixed styling to an MPAndroidChart
 * PieChart, its PieDataSet and its PieData.
 */
package com.taltatix.feecollection.feature.piechart.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import com.github.mikephil.charting.charts.PieChart
import com.taltatix.feecollection.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getCompatColor
import com.pelmeza.basecore.util.PriceFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

object FeeChartUtils {

    /**
     * @param forceTenThousand 为 true 时不足一万也换算为“万”
     */
    fun formatAmount(value: String?, forceTenThousand: Boolean = false): String {
        // Empty or null input gives "0.00". Below 10000 the raw string is formatted as it is;
        // otherwise it is divided by 10000 and floored, so "12345.678" becomes 1.23 and
        // forceTenThousand turns "5000" into 0.50, each followed by 万. A non-numeric string throws
        // NumberFormatException from toFloat.
        return when {
            TextUtils.isEmpty(value) -> "0.00"
            (value?.toFloat() ?: 0f) < 10000 && !forceTenThousand -> {
                PriceFormatter.formatPrice(value ?: "0.00")
            }

            else -> {
                val converted = BigDecimal(value).divide(
                    BigDecimal("10000"), 2, RoundingMode.FLOOR
                ).toString()
                PriceFormatter.formatPrice(converted) + "万"
            }
        }
    }

    fun formatAmountWithUnit(value: String?): Pair<String, String> {
        return when {
            TextUtils.isEmpty(value) -> Pair("0.00", "元")
            (value?.toFloat() ?: 0f) < 10000 -> {
                Pair(
                    PriceFormatter.formatPrice(value ?: "0.00"), "元"
                )
            }

            else -> {
                // Unlike formatAmount, this rounds HALF_UP and returns the unit separately. For
                // example, "12355" gives 1.24 with 万元, while anything below 10000 keeps 元.
                val converted = BigDecimal(value).divide(
                    BigDecimal("10000"), 2, RoundingMode.HALF_UP
                ).toString()
                Pair(
                    PriceFormatter.formatPrice(converted), "万元"
                )
            }
        }
    }

    fun calculatePercent(value: String, totalCount: String): Float {
        // A blank, zero or negative total yields 0 instead of dividing. Otherwise value times 100
        // is divided at scale 2 with FLOOR, so 1 of 3 gives 33.33.
        return if (TextUtils.isEmpty(totalCount) || totalCount.toFloat() <= 0f) {
            0f
        } else {
            BigDecimal(value).multiply(BigDecimal("100")).divide(
                BigDecimal(totalCount), 2, RoundingMode.FLOOR
            ).setScale(2, RoundingMode.FLOOR).toFloat()
        }
    }

    fun formatPercent(value: Float): String {
        // Going through value.toString() makes BigDecimal use the float's short decimal form
        // rather than its exact binary expansion, so 12.349f floors to 12.34.
        return BigDecimal(value.toString()).setScale(2, RoundingMode.FLOOR).toString()
    }

    fun formatPercentValue(value: Float): String {
        return BigDecimal(value.toString()).setScale(2, RoundingMode.FLOOR).toString()
    }

    @SuppressLint("SetTextI18n")
    fun buildGroupTypeOptions(
        groupType: Int,
        forDetail: Boolean = false
    ): List<NameAndValueBean> {
        val byRegion = NameAndValueBean("按战区", "1")
        val byCutArea = NameAndValueBean("按片区", "2")
        val byProject = NameAndValueBean("按项目", "3")
        val byWorker = NameAndValueBean("按员工", "4")
        // Each group type lists itself and the finer levels below it. The detail variant also
        // offers 按员工 and type 5, and any other type gives an empty list. The values "1" to "4"
        // identify the grouping.
        val options = if (forDetail) {
            when (groupType) {
                1 -> listOf(byRegion, byCutArea, byProject, byWorker)
                2 -> listOf(byCutArea, byProject, byWorker)
                3 -> listOf(byProject, byWorker)
                5 -> listOf(byWorker)
                else -> ArrayList<NameAndValueBean>()
            }
        } else {
            when (groupType) {
                1 -> listOf(byRegion, byCutArea, byProject)
                2 -> listOf(byCutArea, byProject)
                3 -> listOf(byProject, byWorker)
                else -> ArrayList<NameAndValueBean>()
            }
        }
        // The first option becomes the preselected one; on an empty list nothing is marked.
        options.firstOrNull()?.checkState = true
        return options
    }

    fun formatCount(count: Int): String {
        // Counts under 10000 print as plain integers. Larger counts floor to two decimals of 万, so
        // 123456 gives 12.34 before the unit.
        return if (count < 10000) {
            count.toString()
        } else {
            val converted = BigDecimal(count).divide(
                BigDecimal("10000"), 2, RoundingMode.FLOOR
            ).toString()
            PriceFormatter.formatPrice(converted) + "万"
        }
    }


    /**
     * A null value counts as zero. With multiplyHundred, a fraction becomes a percentage, so
     * "0.12345" gives 12.34.
     */
    fun formatFixed2(value: String?, multiplyHundred: Boolean = true): String {
        var decimal = BigDecimal(value ?: "0.00")
        if (multiplyHundred) {
            decimal = decimal.multiply(BigDecimal("100"))
        }
        return decimal.setScale(2, RoundingMode.FLOOR).toString()
    }

    fun formatRate(value: String?): String = formatFixed2(value)

    fun formatProportion(value: String?): String = formatFixed2(value)

    fun formatMoney(value: String?): String = formatAmount(value)

    fun formatFee(value: String?): String = formatAmount(value)

    fun formatFixed2Scaled(value: String?, multiplyHundred: Boolean = true): String =
        formatFixed2(value, multiplyHundred)

    /**
     * Returns colour resource ids in slice order, not resolved colour ints.
     */
    fun chartColors(): List<Int> {
        return listOf(
            R.color.font_FF40E0D0,
            R.color.font_FFF59CA2,
            R.color.font_FFDEB887,
            R.color.font_FF8A3FD7,
            R.color.font_FF74C476,
            R.color.font_FF6F6FFB,
            R.color.font_FF75787B,
            R.color.font_FF666666
        )
    }

    fun applyBoldLabelStyle(data: PieData) = with(data) {
        setValueTextSize(14f)
        setValueTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * Values and their connector lines sit outside the slices, and the value text takes the same
     * colours as the slices.
     */
    fun configurePieDataSet(dataSet: PieDataSet, colors: List<Int>) = with(dataSet) {
        sliceSpace = 1f
        selectionShift = 5f
        valueLinePart1Length = 0.4f
        valueLinePart2Length = 0.3f
        valueLinePart1OffsetPercentage = 85f
        isUsingSliceColorAsValueLineColor = true
        xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        isValueLineVariableLength = false
        setColors(colors)
        setValueTextColors(colors)
    }

    /**
     * Percent mode shows each slice as a share of the total. The white hole holds the centre text,
     * the wide side offsets leave room for the outside labels, and the built-in legend is turned
     * off.
     */
    fun setupPieChart(chart: PieChart, context: Context) = with(chart) {
        setUsePercentValues(true)
        description.isEnabled = false
        dragDecelerationFrictionCoef = 0.95f
        setNoDataText("暂无数据")
        setExtraOffsets(50f, 25f, 50f, 25f)
        setDrawHoleEnabled(true)
        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)
        setHoleColor(Color.WHITE)
        holeRadius = 50f
        setTransparentCircleRadius(0f)
        setDrawCenterText(true)
        setDrawSliceText(false)
        isRotationEnabled = true
        isHighlightPerTapEnabled = true
        animateY(800, Easing.EaseInOutQuad)
        legend.isEnabled = false
        setDrawEntryLabels(true)
        setEntryLabelColor(getCompatColor(context, R.color.white))
        setEntryLabelTextSize(14f)
    }

    fun toFloat2(value: String): Float {
        // Truncates to two decimals, so "3.149" becomes 3.14.
        return BigDecimal(value).setScale(2, RoundingMode.FLOOR).toFloat()
    }

    fun calculateRatio(value: String, totalCount: String): Float {
        // Uses the same guard as calculatePercent, but the result is a plain fraction, so 1 of 3
        // gives 0.33.
        if (TextUtils.isEmpty(totalCount) || totalCount.toFloat() <= 0) return 0f
        val c = BigDecimal(value)
        val a = BigDecimal(totalCount)
        return c.divide(a, 2, RoundingMode.FLOOR)
            .setScale(2, RoundingMode.FLOOR)
            .toFloat()
    }
}
