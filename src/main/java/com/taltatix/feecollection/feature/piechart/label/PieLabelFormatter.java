package com.taltatix.feecollection.feature.piechart.label;

import e.m.b.a.f.x;
import e.m.b.a.h.l_2;

/**
 * 饼状图label显示
 */
public class PieLabelFormatter extends l_2 {

    @Override
    public String i(float value, x pieEntry) {

        Object labelObject = pieEntry.a ();
        // Null or a non-String a() gives an empty label instead of throwing.
        if (labelObject != null && labelObject instanceof String) {
            return (String) labelObject;
        } else {
            return "";
        }
    }
}
