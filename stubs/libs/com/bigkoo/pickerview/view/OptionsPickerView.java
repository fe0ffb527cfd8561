// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: a one- to
// three-level linked option picker dialog (the second and third wheels follow the first).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        ViewGroup container = inflateContent();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        String[] labels = {pickerOptions.label1, pickerOptions.label2, pickerOptions.label3};
        boolean[] cyclic = {pickerOptions.cyclic1, pickerOptions.cyclic2, pickerOptions.cyclic3};
        for (int i = 0; i < 3; i++) {
            WheelView w = new WheelView(context);
            w.setCyclic(cyclic[i]);
            if (labels[i] != null) w.setLabel(labels[i]);
            w.setTextSize(pickerOptions.textSizeContent);
            w.setTextColorCenter(pickerOptions.textColorCenter);
            w.setTextColorOut(pickerOptions.textColorOut);
            w.setDividerColor(pickerOptions.dividerColor);
            w.setDividerType(pickerOptions.dividerType);
            w.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
            w.setItemsVisibleCount(pickerOptions.itemsVisibleCount);
            w.setAlphaGradient(pickerOptions.isAlphaGradient);
            w.isCenterLabel(pickerOptions.isCenterLabel);
            wheels[i] = w;
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels[0].setOnItemSelectedListener(index -> {
            // Moving the first or second wheel here resets the wheels after it to their first item
            // (fillSecond also hands the third wheel option3), while the library by default keeps
            // their indexes, capped at each new list's last item.
            fillSecond(index, 0);
            changed();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            fillThird(wheels[0].getCurrentItem(), index, 0);
            changed();
        });
        wheels[2].setOnItemSelectedListener(index -> changed());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        wheels[0].setCurrentItem(mPickerOptions.option1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond(wheels[0].getCurrentItem(), mPickerOptions.option2);
    }

    private void fillSecond(int first, int select) {
        if (options2 == null || first >= options2.size()) return;
        wheels[1].setAdapter(new ArrayWheelAdapter<>(options2.get(first)));
        wheels[1].setCurrentItem(select);
        fillThird(first, wheels[1].getCurrentItem(), mPickerOptions.option3);
    }

    private void fillThird(int first, int second, int select) {
        if (options3 == null || first >= options3.size() || second >= options3.get(first).size()) return;
        wheels[2].setAdapter(new ArrayWheelAdapter<>(options3.get(first).get(second)));
        wheels[2].setCurrentItem(select);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (options1 != null) setPicker(options1, options2, options3);
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(), options2 == null ? 0 : wheels[1].getCurrentItem(),
                    options3 == null ? 0 : wheels[2].getCurrentItem(), clickView);
        }
    }
}
