// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions: every setting
// of a picker, filled by the builders and read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public PickerOptions(int buildType) {
        // Only the type is stored here, so layoutRes stays 0 until setLayoutRes; the library's
        // constructor also picks its built-in options or time layout.
        this.buildType = buildType;
    }

    public final int buildType;
    public Context context;
    public ViewGroup decorView;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    public int layoutRes;

    // options picker
    public String label1;
    public String label2;
    public String label3;
    public int option1;
    public int option2;
    public int option3;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public boolean isRestoreItem;

    // time picker
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public boolean cyclic;
    public boolean isLunarCalendar;
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;

    // appearance
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = Color.rgb(0, 122, 255);
    public int textColorCancel = Color.rgb(0, 122, 255);
    public int textColorTitle = Color.BLACK;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = Color.rgb(245, 245, 245);
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = Color.rgb(168, 168, 168);
    public int textColorCenter = Color.rgb(42, 42, 42);
    public int dividerColor = Color.rgb(214, 214, 214);
    public int outSideColor = -1;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient;
    /**
     * Defaults to true here; the library defaults it to false, so each item shows its own label.
     */
    public boolean isCenterLabel = true;
    public boolean cancelable = true;
    public boolean isDialog;
    public int textGravity = Gravity.CENTER;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
}
