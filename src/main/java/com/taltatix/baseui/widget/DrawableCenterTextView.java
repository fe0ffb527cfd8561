/*
 * A TextView that, on each layout, sets equal left and right padding and equal top and bottom
 * padding, so the text and its compound drawables sit together as one block in the middle of the
 * view. The block's width is the measured text plus any left and right drawables, each with one
 * drawable padding. Its height is line height times line count plus any top and bottom drawables
 * with their paddings.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The whole text is measured as one run with the view's own paint.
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

        // Example: a view 300 wide, text 120 wide, a 40 px left drawable and drawable padding 8
        // give a body of 168 and padding_x of (300 - 168) / 2 = 66.
        float bodyWidth = mContentWidth + mDrawableWidth  + mDrawablePadding;
        // Leftover width is split evenly, e.g. width 300 and body 200 give 50 per side. A body
        // wider than the view gives zero padding.
        int padding_x = Math.max(0, (int) (this.getWidth() - bodyWidth) / 2);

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

        float bodyHeight = (float) (mContentHeight + mDrawableHeight +  mDrawableVerticalPadding);
        // The cast applies to the difference before the division. This value is not clamped at
        // zero, so a block taller than the view gives negative top and bottom padding.
        int padding_y = (int) (this.getHeight() - bodyHeight) / 2;

        setPadding(
                padding_x,
                padding_y,
                padding_x,
                padding_y
        );
    }
}
