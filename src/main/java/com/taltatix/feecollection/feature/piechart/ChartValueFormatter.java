/*
 * Formats MPAndroidChart pie values. A raw value becomes a one-decimal percentage string. Each
 * slice label instead comes from the entry's attached data, with a 元 suffix.
 */
package com.taltatix.feecollection.feature.piechart;

import com.github.mikephil.charting.charts.PieChart;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 饼状图数值格式化：百分比与金额标签
 */
public class ChartValueFormatter extends ValueFormatter {

    /**
     * Groups thousands with commas and always keeps exactly one decimal, so 1234.56f formats as
     * "1,234.6" and 0 as "0.0".
     */
    public DecimalFormat format = new DecimalFormat ( "###,###,##0.0" );
    private PieChart chart;

    public ChartValueFormatter() {
    }

    public ChartValueFormatter(PieChart chart) {
        this();
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        // Only the value passed in is used, so the output is the same whether or not a chart was
        // given to the constructor.
        return format.format ( value ) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        Object yValsObject = pieEntry.getData ();
        // Only a String from getData() is shown as an amount; null or any other type falls back to
        // "0.00元".
        if (yValsObject != null && yValsObject instanceof String) {
            return yValsObject + "元";
        } else {
            return "0.00元";
        }
    }
}
