// Stand-in for the image editor's me.alnerix.imaging.view.IMGColorGroup: a RadioGroup of
// IMGColorRadio whose checked colour is the pen colour.
package me.alnerix.imaging.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour of the checked radio (white when none is checked). */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        return checked instanceof IMGColorRadio ? ((IMGColorRadio) checked).getColor() : Color.WHITE;
    }

    /** Checks the radio of that colour, if there is one. */
    public void setCheckColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IMGColorRadio && ((IMGColorRadio) child).getColor() == color) {
                check(child.getId());
                return;
            }
        }
    }
}
