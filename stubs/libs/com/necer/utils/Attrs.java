// Stand-in for NCalendar's com.necer.utils.Attrs: the calendar's look, read from the view's XML
// attributes of the same names (app namespace) with NCalendar's defaults.
package com.necer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

public class Attrs {
    public static final int SUNDAY = 300;
    public static final int MONDAY = 301;

    public int todayCheckedBackground;
    public int defaultCheckedBackground;
    public int todayCheckedSolarTextColor = Color.WHITE;
    public int todayUnCheckedSolarTextColor = Color.rgb(255, 59, 48);
    public int defaultCheckedSolarTextColor = Color.rgb(255, 59, 48);
    public int defaultUnCheckedSolarTextColor = Color.rgb(51, 51, 51);
    public int lastNextMonthTextColor = Color.rgb(170, 170, 170);
    public float solarTextSize;
    public boolean solarTextBold;
    public int firstDayOfWeek = SUNDAY;
    public int disabledAlphaColor = 50;
    public int calendarHeight;

    public Attrs(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        solarTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        calendarHeight = (int) (50 * density);
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (id == 0 || name == null) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            try {
                switch (name) {
                    case "todayCheckedBackground": todayCheckedBackground = a.getResourceId(0, 0); break;
                    case "defaultCheckedBackground": defaultCheckedBackground = a.getResourceId(0, 0); break;
                    case "todayCheckedSolarTextColor": todayCheckedSolarTextColor = a.getColor(0, todayCheckedSolarTextColor); break;
                    case "todayUnCheckedSolarTextColor": todayUnCheckedSolarTextColor = a.getColor(0, todayUnCheckedSolarTextColor); break;
                    case "defaultCheckedSolarTextColor": defaultCheckedSolarTextColor = a.getColor(0, defaultCheckedSolarTextColor); break;
                    case "defaultUnCheckedSolarTextColor": defaultUnCheckedSolarTextColor = a.getColor(0, defaultUnCheckedSolarTextColor); break;
                    case "lastNextMonthTextColor": lastNextMonthTextColor = a.getColor(0, lastNextMonthTextColor); break;
                    case "solarTextSize": solarTextSize = a.getDimension(0, solarTextSize); break;
                    case "solarTextBold": solarTextBold = a.getBoolean(0, solarTextBold); break;
                    case "firstDayOfWeek": firstDayOfWeek = a.getInt(0, firstDayOfWeek); break;
                    case "disabledAlphaColor": disabledAlphaColor = a.getInt(0, disabledAlphaColor); break;
                    case "calendarHeight": calendarHeight = a.getDimensionPixelSize(0, calendarHeight); break;
                    default: break;
                }
            } catch (RuntimeException ignored) {
                // a value of another format keeps the default
            } finally {
                a.recycle();
            }
        }
    }
}
