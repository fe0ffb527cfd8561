package com.taltatix.baseui.widget.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * The wheel of the option picker; a style resource can set its text size and colour.
 */
public class OptionWheelView extends WheelView {
    public OptionWheelView(Context context) {
        super(context);
    }

    public OptionWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies android:textSize and android:textColor of the style, when it sets them. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        try {
            if (a.hasValue(0)) {
                float size = a.getDimension(0, 0f);
                setTextSize(size);
                setSelectedTextSize(size);
            }
            if (a.hasValue(1)) setSelectedTextColor(a.getColor(1, 0));
        } finally {
            a.recycle();
        }
    }
}
