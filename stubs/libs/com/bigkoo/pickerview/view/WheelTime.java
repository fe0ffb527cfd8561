// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.WheelTime: drives the year, month,
// day, hour, minute and second wheels found in a layout (by the ids year/month/day/hour/min/second,
// else the first six WheelViews, else six new ones), keeps months and days within the range and
// the real month lengths, and reports changes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private View view;
    private final WheelView[] wheels = new WheelView[6];
    private final boolean[] type;
    private final int gravity;
    private final int textSize;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private boolean lunar;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.gravity = gravity;
        this.textSize = textSize;
        findWheels();
    }

    /**
     * When the year, month or day id is not found, this stub falls back to the first six
     * WheelViews in the view, or adds a row of six new ones, while the library looks its wheels up
     * by id only.
     */
    private void findWheels() {
        Context ctx = view.getContext();
        for (int i = 0; i < 6; i++) {
            int id = ctx.getResources().getIdentifier(IDS[i], "id", ctx.getPackageName());
            View v = id == 0 ? null : view.findViewById(id);
            if (v instanceof WheelView) wheels[i] = (WheelView) v;
        }
        if (wheels[0] == null || wheels[1] == null || wheels[2] == null) {
            List<WheelView> found = new ArrayList<>();
            collect(view, found);
            if (found.size() >= 6) {
                for (int i = 0; i < 6; i++) wheels[i] = found.get(i);
            } else if (view instanceof ViewGroup) {
                LinearLayout row = new LinearLayout(ctx);
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < 6; i++) {
                    wheels[i] = new WheelView(ctx);
                    row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) wheels[i] = new WheelView(ctx);
            wheels[i].setGravity(gravity);
            wheels[i].setTextSize(textSize);
            wheels[i].setVisibility(type.length > i && type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public void setLunarMode(boolean isLunarCalendar) {
        lunar = isLunarCalendar;
    }

    public boolean isLunarMode() {
        return lunar;
    }

    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0, 0);
    }

    /** month is 0-based, as in Calendar. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        year = Math.max(startYear, Math.min(endYear, year));
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheels[0].setCurrentItem(year - startYear);
        wheels[0].setOnItemSelectedListener(index -> {
            int month1 = currentValue(1);
            int day1 = currentValue(2);
            fillMonths(startYear + index, month1);
            fillDays(startYear + index, currentValue(1), day1);
            changed();
        });
        fillMonths(year, month + 1);
        wheels[1].setOnItemSelectedListener(index -> {
            int day1 = currentValue(2);
            fillDays(currentValue(0), currentValue(1), day1);
            changed();
        });
        fillDays(year, currentValue(1), day);
        wheels[2].setOnItemSelectedListener(index -> changed());
        setNumbers(3, 0, 23, h);
        setNumbers(4, 0, 59, m);
        setNumbers(5, 0, 59, s);
        for (int i = 3; i < 6; i++) wheels[i].setOnItemSelectedListener(index -> changed());
    }

    private void setNumbers(int wheel, int min, int max, int value) {
        wheels[wheel].setAdapter(new NumericWheelAdapter(min, max));
        wheels[wheel].setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    private int currentValue(int wheel) {
        WheelView w = wheels[wheel];
        Object item = w.getAdapter() == null ? null : w.getAdapter().getItem(w.getCurrentItem());
        return item instanceof Integer ? (Integer) item : 0;
    }

    private void fillMonths(int year, int month) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        if (min > max) min = max;
        setNumbers(1, min, max, month);
    }

    private void fillDays(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startYear && month == startMonth) min = Math.min(startDay, max);
        if (year == endYear && month == endMonth) max = Math.min(endDay, max);
        if (min > max) min = max;
        setNumbers(2, min, max, day);
    }

    private void changed() {
        if (selectChangeCallback != null) selectChangeCallback.onTimeSelectChanged();
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < 6; i++) {
            // A null label here leaves the wheel with no label, while the library puts its own
            // default year, month, day, hour, minute or second text there instead.
            if (labels[i] != null) wheels[i].setLabel(labels[i]);
        }
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] offsets = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < 6; i++) wheels[i].setTextXOffset(offsets[i]);
    }

    public void setItemsVisible(int count) {
        for (WheelView w : wheels) w.setItemsVisibleCount(count);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView w : wheels) w.setAlphaGradient(alphaGradient);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : wheels) w.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView w : wheels) w.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType type) {
        for (WheelView w : wheels) w.setDividerType(type);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView w : wheels) w.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorOut(int color) {
        for (WheelView w : wheels) w.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        for (WheelView w : wheels) w.setTextColorCenter(color);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView w : wheels) w.isCenterLabel(isCenterLabel);
    }

    /** The selected time as "yyyy-M-d H:m:s" (parse with {@link #dateFormat}). */
    public String getTime() {
        return currentValue(0) + "-" + currentValue(1) + "-" + currentValue(2) + " "
                + currentValue(3) + ":" + currentValue(4) + ":" + currentValue(5);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
