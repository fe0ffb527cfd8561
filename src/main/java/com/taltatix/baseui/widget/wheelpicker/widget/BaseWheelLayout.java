package com.taltatix.baseui.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of wheels sharing one look (text size and colours, indicator lines). Subclasses register
 * their wheels and are told when one of them settles on an item.
 */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private final List<WheelView> wheels = new ArrayList<>();
    private boolean curtainEnabled;
    private float indicatorSize;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected void addWheel(WheelView wheelView) {
        wheels.add(wheelView);
        wheelView.setOnWheelChangedListener(this);
    }

    protected List<WheelView> getWheels() {
        return wheels;
    }

    /** Called once a wheel has settled on the item at position. */
    protected abstract void onWheelItemSelected(WheelView view, int position);

    public void setTextSize(float size) {
        for (WheelView wheel : wheels) {
            wheel.setTextSize(size);
            wheel.setSelectedTextSize(size);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels) wheel.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels) wheel.setSelectedTextColor(color);
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : wheels) wheel.setIndicatorEnabled(enabled);
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheel : wheels) wheel.setIndicatorColor(color);
    }

    /** Thickness of the indicator lines in px; the wheels draw them one density pixel thick. */
    public void setIndicatorSize(float size) {
        indicatorSize = size;
    }

    public float getIndicatorSize() {
        return indicatorSize;
    }

    /** A curtain is a band behind the selected row; the wheels mark the row by their indicator lines. */
    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
    }

    public boolean isCurtainEnabled() {
        return curtainEnabled;
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView wheel : wheels) wheel.setCyclicEnabled(enabled);
    }

    public void setVisibleItemCount(int count) {
        for (WheelView wheel : wheels) wheel.setVisibleItemCount(count);
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        onWheelItemSelected(view, position);
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }

    /** value moved into [min, max]. */
    protected static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
