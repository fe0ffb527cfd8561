/*
 * A TextView that centres its text together with its compound drawables by setting symmetric
 * padding in each layout pass. The computation matches DrawableCenterTextView, except that here
 * the horizontal padding is not clamped at zero.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @describe 自定义新增图标位置居中
 */
public class KQDrawableCenterTextView extends AppCompatTextView {

    public KQDrawableCenterTextView(Context context) {
        super(context);
    }

    public KQDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KQDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Drawables: left, top, right, bottom
        Drawable[] drawables = getCompoundDrawables();
        Drawable mDrawableLeft = drawables[0];
        Drawable mDrawableTop = drawables[1];
        Drawable mDrawableRight = drawables[2];
        Drawable mDrawableBottom = drawables[3];

        String mContent = getText().toString();
        // The text is measured as one run with the view's paint, so the current text size and
        // typeface count.
        float mContentWidth = getPaint().measureText(mContent, 0, mContent.length());
        double mContentHeight = getLineHeight() * getLineCount();

        float mDrawableWidth = 0;
        float mDrawablePadding = 0;

        if (mDrawableLeft != null) {
            mDrawableWidth +=  mDrawableLeft.getIntrinsicWidth();
            mDrawablePadding += getCompoundDrawablePadding();
        }

        if (mDrawableRight != null) {
            mDrawableWidth += mDrawableRight.getIntrinsicWidth();
            mDrawablePadding += getCompoundDrawablePadding();
        }

        float bodyWidth = mContentWidth + mDrawableWidth  + mDrawablePadding;
        // The leftover width is split evenly after the difference is truncated. Example: width
        // 250, text 150 and no drawables give 50. A block wider than the view gives negative left
        // and right padding.
        int padding_x = (int) (this.getWidth() - bodyWidth) / 2;

        float mDrawableHeight = 0;
        float mDrawableVerticalPadding = 0;
        if (mDrawableTop != null) {
            mDrawableHeight += mDrawableTop.getIntrinsicHeight();
            mDrawableVerticalPadding += getCompoundDrawablePadding();
        }

        if (mDrawableBottom != null) {
            mDrawableHeight += mDrawableBottom.getIntrinsicHeight();
            mDrawableVerticalPadding += getCompoundDrawablePadding();
        }

        // Example: line height 20 with 2 lines, plus a 24 px top drawable with padding 6, gives 40
        // + 24 + 6 = 70. In a 100 px tall view, padding_y is then 15.
        float bodyHeight = (float) (mContentHeight + mDrawableHeight +  mDrawableVerticalPadding);
        int padding_y = (int) (this.getHeight() - bodyHeight) / 2;

        setPadding(
                padding_x,
                padding_y,
                padding_x,
                padding_y
        );
    }
}
