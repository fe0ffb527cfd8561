/*
 * Single-list picker dialog whose body is inflated from a view binding with its label hidden. The
 * data, default value and default position pass straight to the binding's wheel, and confirm
 * reports the wheel's current position and item.
 */
package com.taltatix.baseui.widget.wheelpicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmeza.baseui.binding.WheelPickerBinding;
import com.taltatix.baseui.widget.wheelpicker.listener.OptionPickListener;
import com.taltatix.baseui.widget.wheelpicker.widget.OptionWheelView;

import java.util.List;

/**
 * Dialog picking one item of a list on a single wheel.
 */
public class OptionPicker extends BaseWheelPicker {
    private WheelPickerBinding binding;
    private OptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        binding = WheelPickerBinding.inflate(LayoutInflater.from(activity));
        binding.label.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public OptionWheelView wheelView() {
        return (OptionWheelView) binding.wheel;
    }

    public void setData(List<?> data) {
        binding.wheel.setData(data);
    }

    /** Selects the item equal to value; a value not in the data keeps the current selection. */
    public void setDefaultValue(Object value) {
        // A null value is ignored, so the wheel keeps whatever position it has.
        if (value != null) binding.wheel.setDefaultValue(value);
    }

    public void setDefaultPosition(int position) {
        binding.wheel.setDefaultPosition(position);
    }

    public void setOnOptionPickListener(OptionPickListener listener) {
        onOptionPickListener = listener;
    }

    @Override
    protected void onOk() {
        // With no data there is no current item to report, so confirm then only closes the dialog.
        if (onOptionPickListener == null || binding.wheel.getData().isEmpty()) return;
        onOptionPickListener.onOptionPicked(binding.wheel.getCurrentPosition(), binding.wheel.getCurrentItem());
    }
}
