package com.taltatix.feecollection.feature.piechart.label;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 饼状图label显示
 */
public class PieLabelFormatter extends ValueFormatter {

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {

        Object labelObject = pieEntry.getData();
        // Null or a non-String getData() gives an empty label instead of throwing.
        if (labelObject != null && labelObject instanceof String) {
            return (String) labelObject;
        } else {
            return "";
        }
    }
}
