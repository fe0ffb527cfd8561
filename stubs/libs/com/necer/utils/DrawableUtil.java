// Stand-in for NCalendar's com.necer.utils.DrawableUtil: bounds that centre a drawable on a point.
package com.necer.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
    public static Rect getDrawableBounds(int centerX, int centerY, Drawable drawable) {
        int w = Math.max(0, drawable.getIntrinsicWidth());
        int h = Math.max(0, drawable.getIntrinsicHeight());
        return new Rect(centerX - w / 2, centerY - h / 2, centerX - w / 2 + w, centerY - h / 2 + h);
    }
}
