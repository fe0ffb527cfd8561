// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData: the data set a
// PieChart shows, and value-text settings that apply to it.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Holds at most one PieDataSet and is not a ChartData subclass as in MPAndroidChart; with no set
 * held, counts and sum give zero and every value setter does nothing.
 */
public class PieData {
    private PieDataSet dataSet;

    public PieData() {
    }

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public int getDataSetCount() {
        return dataSet == null ? 0 : 1;
    }

    public int getEntryCount() {
        return dataSet == null ? 0 : dataSet.getEntryCount();
    }

    public float getYValueSum() {
        return dataSet == null ? 0f : dataSet.getYValueSum();
    }

    public void setValueFormatter(ValueFormatter formatter) {
        if (dataSet != null) dataSet.setValueFormatter(formatter);
    }

    public void setValueTextSize(float sizeDp) {
        if (dataSet != null) dataSet.setValueTextSize(sizeDp);
    }

    public void setValueTextColor(int color) {
        if (dataSet != null) dataSet.setValueTextColor(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        if (dataSet != null) dataSet.setValueTextColors(colors);
    }

    public void setValueTypeface(Typeface typeface) {
        if (dataSet != null) dataSet.setValueTypeface(typeface);
    }

    public void setDrawValues(boolean enabled) {
        if (dataSet != null) dataSet.setDrawValues(enabled);
    }
}
