// Stand-in for nex3z's com.nex3z.flowlayout.FlowLayout: a ViewGroup that wraps its children into
// rows, with child and row spacing (flChildSpacing, flRowSpacing), an optional row limit
// (flMaxRows / setMaxRows) and a count of the rows laid out.
package com.nex3z.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private boolean mFlow = true;
    private int mChildSpacing = 0;
    private int mRowSpacing = 0;
    private int mMaxRows = Integer.MAX_VALUE;
    private int mRowsCount = 0;
    private final List<Integer> mRowStarts = new ArrayList<>();
    private final List<Integer> mRowEnds = new ArrayList<>();
    private final List<Integer> mRowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                if (id == 0) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                try {
                    // Only these four attributes are read. An "auto" value for flChildSpacing or
                    // flRowSpacing falls into the catch below and leaves a spacing of 0, whereas
                    // nex3z's FlowLayout spreads the children or rows evenly for "auto".
                    // Attributes such as flChildSpacingForLastRow and flRtl are ignored here.
                    if ("flChildSpacing".equals(name)) mChildSpacing = a.getDimensionPixelSize(0, 0);
                    else if ("flRowSpacing".equals(name)) mRowSpacing = a.getDimensionPixelSize(0, 0);
                    else if ("flMaxRows".equals(name)) mMaxRows = a.getInt(0, Integer.MAX_VALUE);
                    else if ("flFlow".equals(name)) mFlow = a.getBoolean(0, true);
                } catch (RuntimeException ignored) {
                    // an attribute with a different format than expected keeps the default
                } finally {
                    a.recycle();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        mRowStarts.clear();
        mRowEnds.clear();
        mRowHeights.clear();
        int rowWidth = 0;
        int rowHeight = 0;
        int maxRowWidth = 0;
        int rowStart = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int needed = rowWidth == 0 ? cw : rowWidth + mChildSpacing + cw;
            if (mFlow && rowWidth > 0 && needed > available) {
                mRowStarts.add(rowStart);
                mRowEnds.add(i);
                mRowHeights.add(rowHeight);
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                rowStart = i;
                rowWidth = cw;
                rowHeight = ch;
            } else {
                rowWidth = needed;
                rowHeight = Math.max(rowHeight, ch);
            }
        }
        if (rowWidth > 0) {
            mRowStarts.add(rowStart);
            mRowEnds.add(count);
            mRowHeights.add(rowHeight);
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
        }
        mRowsCount = mRowStarts.size();
        int shownRows = Math.min(mRowsCount, mMaxRows);
        int height = 0;
        for (int r = 0; r < shownRows; r++) {
            height += mRowHeights.get(r);
            if (r > 0) height += mRowSpacing;
        }
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : maxRowWidth + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int shownRows = Math.min(mRowsCount, mMaxRows);
        for (int row = 0; row < mRowsCount; row++) {
            int left = getPaddingLeft();
            for (int i = mRowStarts.get(row); i < mRowEnds.get(row); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                if (row >= shownRows) {
                    // rows past the limit are not shown
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + mChildSpacing;
            }
            if (row < shownRows) top += mRowHeights.get(row) + mRowSpacing;
        }
    }

    /** Number of rows the children need, counted at the last measure (not capped by maxRows). */
    public int getRowsCount() {
        return mRowsCount;
    }

    public int getMaxRows() {
        return mMaxRows;
    }

    public void setMaxRows(int maxRows) {
        mMaxRows = maxRows;
        requestLayout();
    }

    public boolean isFlow() {
        return mFlow;
    }

    public void setFlow(boolean flow) {
        mFlow = flow;
        requestLayout();
    }

    public int getChildSpacing() {
        return mChildSpacing;
    }

    public void setChildSpacing(int childSpacing) {
        mChildSpacing = childSpacing;
        requestLayout();
    }

    public float getRowSpacing() {
        return mRowSpacing;
    }

    public void setRowSpacing(float rowSpacing) {
        mRowSpacing = (int) rowSpacing;
        requestLayout();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new MarginLayoutParams((MarginLayoutParams) p);
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
