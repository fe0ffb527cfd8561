// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.NumberWheelView: a
// WheelView of the integers of a range.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int min, int max, int step) {
        List<Integer> items = new ArrayList<>();
        for (int i = Math.min(min, max); i <= Math.max(min, max); i += Math.max(1, step)) items.add(i);
        setData(items);
    }
}
