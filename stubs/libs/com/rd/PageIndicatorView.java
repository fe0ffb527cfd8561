// Stand-in for PageIndicatorView's com.rd.PageIndicatorView: a row of dots with the selected one
// highlighted. It follows a ViewPager given with setViewPager or with the piv_viewPager attribute
// (found when attached; the dot count then tracks the pager's adapter); piv_count, piv_select,
// piv_radius, piv_padding, piv_selectedColor and piv_unselectedColor set the rest.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    private int mCount = 3;
    private int mSelection;
    private float mRadius;
    private float mPadding;
    private int mSelectedColor = Color.parseColor("#ffffff");
    private int mUnselectedColor = Color.parseColor("#33ffffff");
    private int mViewPagerId = View.NO_ID;
    private boolean mDynamicCount = true;
    private ViewPager mViewPager;
    private PagerAdapter mObservedAdapter;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCountFromPager();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 6 * density;
        mPadding = 8 * density;
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (id == 0 || name == null || !name.startsWith("piv_")) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            try {
                switch (name) {
                    case "piv_count": mCount = a.getInt(0, mCount); break;
                    case "piv_select": mSelection = a.getInt(0, 0); break;
                    case "piv_radius": mRadius = a.getDimension(0, mRadius); break;
                    case "piv_padding": mPadding = a.getDimension(0, mPadding); break;
                    case "piv_selectedColor": mSelectedColor = a.getColor(0, mSelectedColor); break;
                    case "piv_unselectedColor": mUnselectedColor = a.getColor(0, mUnselectedColor); break;
                    case "piv_viewPager": mViewPagerId = a.getResourceId(0, View.NO_ID); break;
                    case "piv_dynamicCount": mDynamicCount = a.getBoolean(0, true); break;
                    default: break;
                }
            } catch (RuntimeException ignored) {
                // another format keeps the default
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager == null && mViewPagerId != View.NO_ID) {
            View v = getRootView().findViewById(mViewPagerId);
            if (v instanceof ViewPager) setViewPager((ViewPager) v);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * mRadius * 2 + Math.max(0, mCount - 1) * mPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mCount * mRadius * 2 + Math.max(0, mCount - 1) * mPadding;
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mPadding;
        }
    }

    /**
     * The view's visibility is never changed here. PageIndicatorView, by default
     * (piv_autoVisibility), hides itself when the count is one or less.
     */
    public void setCount(int count) {
        if (count >= 0 && count != mCount) {
            mCount = count;
            if (mSelection >= count) mSelection = Math.max(0, count - 1);
            requestLayout();
            invalidate();
        }
    }

    public int getCount() {
        return mCount;
    }

    public void setSelection(int position) {
        if (position < 0 || (mCount > 0 && position >= mCount)) return;
        mSelection = position;
        invalidate();
    }

    public int getSelection() {
        return mSelection;
    }

    public void setRadius(int radiusDp) {
        mRadius = radiusDp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setPadding(int paddingDp) {
        mPadding = paddingDp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        mUnselectedColor = color;
        invalidate();
    }

    public void setDynamicCount(boolean dynamicCount) {
        mDynamicCount = dynamicCount;
    }

    public void setViewPager(ViewPager pager) {
        releaseViewPager();
        if (pager == null) return;
        mViewPager = pager;
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(this);
        observe(pager.getAdapter());
        updateCountFromPager();
        setSelection(pager.getCurrentItem());
    }

    public void releaseViewPager() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.removeOnAdapterChangeListener(this);
            mViewPager = null;
        }
        observe(null);
    }

    private void observe(PagerAdapter adapter) {
        if (mObservedAdapter != null) mObservedAdapter.unregisterDataSetObserver(mObserver);
        mObservedAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
    }

    private void updateCountFromPager() {
        if (mDynamicCount && mViewPager != null && mViewPager.getAdapter() != null) {
            setCount(mViewPager.getAdapter().getCount());
        }
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        observe(newAdapter);
        updateCountFromPager();
        setSelection(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
