// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart: a View that draws
// the slices of its PieData (with hole, centre text, entry labels, values and value lines),
// animates them in and reports taps on a slice to an OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {

    private PieData mData;
    private Highlight[] mIndicesToHighlight;
    private OnChartValueSelectedListener mSelectionListener;

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private boolean mHighLightPerTapEnabled = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSizeDp = 12f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSizeDp = 13f;
    private Typeface mEntryLabelTypeface;
    private String mNoDataText = "No chart data available.";
    private final float[] mExtraOffsetsDp = new float[4];
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();

    /** Animation phase 0..1; slices grow with it. */
    private float mPhase = 1f;
    private ValueAnimator mAnimator;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    private final RectF mShiftedBox = new RectF();
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    private float mDownX;
    private float mDownY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ------------------------------------------------------------------ data

    public void setData(PieData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // ------------------------------------------------------------------ highlight

    /** Selects the given slices; null or empty clears the selection. Does not call the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = (highs == null || highs.length == 0) ? null : highs;
        invalidate();
    }

    public void highlightValue(Highlight high, boolean callListener) {
        if (high == null || mData == null || mData.getDataSet() == null
                || (int) high.getX() < 0 || (int) high.getX() >= mData.getEntryCount()) {
            mIndicesToHighlight = null;
            if (callListener && mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mIndicesToHighlight = new Highlight[]{high};
            if (callListener && mSelectionListener != null) {
                mSelectionListener.onValueSelected(mData.getDataSet().getEntryForIndex((int) high.getX()), high);
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    // ------------------------------------------------------------------ appearance

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSizeDp = sizeDp;
    }

    /** Start angle of the first slice, degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    /** Older name of {@link #setDrawEntryLabels}; both set the same flag. */
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSizeDp = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsetsDp[0] = left;
        mExtraOffsetsDp[1] = top;
        mExtraOffsetsDp[2] = right;
        mExtraOffsetsDp[3] = bottom;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    // ------------------------------------------------------------------ animation

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing);
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing);
    }

    public void animateXY(int durationX, int durationY) {
        animatePhase(Math.max(durationX, durationY), Easing.Linear);
    }

    /**
     * Every animate call in this stub drives one shared phase that scales each slice's sweep, so
     * animateX, animateY and animateXY all look alike, and animateXY only takes the longer
     * duration. MPAndroidChart keeps separate X and Y phases, each with its own duration and
     * easing.
     */
    private void animatePhase(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimator != null) mAnimator.cancel();
        mPhase = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(easing == null ? Easing.Linear : easing);
        mAnimator.addUpdateListener(a -> {
            mPhase = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mPhase = 1f;
        }
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ drawing

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private boolean hasOutsideText(PieDataSet set) {
        return set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private void computeGeometry(PieDataSet set) {
        float left = getPaddingLeft() + dp(mExtraOffsetsDp[0]);
        float top = getPaddingTop() + dp(mExtraOffsetsDp[1]);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsetsDp[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsetsDp[3]);
        if (mLegend.isEnabled() && set != null) {
            bottom -= dp(mLegend.getTextSize() + 8f);
        }
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        radius -= shift;
        if (set != null && hasOutsideText(set)) {
            // keep room for the value lines and their text: down, the first part of the line;
            // across, both parts and the widest text beside them
            float part1 = set.getValueLinePart1Length();
            float across = ((right - left) / 2f - widestOutsideText(set) - dp(2f))
                    / (1f + part1 + set.getValueLinePart2Length());
            radius = Math.min(radius / (1f + part1 + 0.15f), across);
        }
        mRadius = Math.max(0f, radius);
        mCircleBox.set(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
    }

    private float widestOutsideText(PieDataSet set) {
        ValueFormatter formatter = set.getValueFormatter();
        float total = set.getYValueSum();
        float widest = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            String valueText = set.isDrawValuesEnabled() ? valueText(formatter, entry, total) : null;
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && valueText != null) {
                setValuePaint(set, i, Paint.Align.LEFT);
                widest = Math.max(widest, mTextPaint.measureText(valueText));
            }
            if (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && mDrawEntryLabels && entry.getLabel() != null) {
                setLabelPaint(Paint.Align.LEFT);
                widest = Math.max(widest, mTextPaint.measureText(entry.getLabel()));
            }
        }
        return widest;
    }

    private String valueText(ValueFormatter formatter, PieEntry entry, float total) {
        float value = mUsePercentValues ? Math.abs(entry.getY()) / total * 100f : entry.getY();
        return formatter != null ? formatter.getPieLabel(value, entry) : String.valueOf(value);
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        computeGeometry(set);
        float total = set.getYValueSum();
        if (total <= 0f || mRadius <= 0f) return;

        int count = set.getEntryCount();
        float angle = mRotationAngle;
        float[] starts = new float[count];
        float[] sweeps = new float[count];
        for (int i = 0; i < count; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mPhase;
            starts[i] = angle;
            sweeps[i] = sweep;
            angle += sweep;
        }

        // slices
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            if (sweeps[i] <= 0f) continue;
            mSlicePaint.setColor(set.getColor(i));
            RectF box = mCircleBox;
            if (isHighlighted(i)) {
                float shift = dp(set.getSelectionShift());
                mShiftedBox.set(mCircleBox.left - shift, mCircleBox.top - shift,
                        mCircleBox.right + shift, mCircleBox.bottom + shift);
                box = mShiftedBox;
            }
            canvas.drawArc(box, starts[i], sweeps[i], true, mSlicePaint);
        }
        // gaps between slices, painted in the hole colour
        if (set.getSliceSpace() > 0f && count > 1) {
            // This stub makes the gaps by painting lines in the hole colour over the slices, so
            // whatever is behind the view does not show through them. MPAndroidChart instead
            // narrows each slice's angle, which leaves real gaps between slices.
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(mHoleColor);
            mLinePaint.setStrokeWidth(dp(set.getSliceSpace()));
            for (int i = 0; i < count; i++) {
                double rad = Math.toRadians(starts[i]);
                canvas.drawLine(mCenterX, mCenterY,
                        mCenterX + (float) Math.cos(rad) * (mRadius + dp(set.getSelectionShift())),
                        mCenterY + (float) Math.sin(rad) * (mRadius + dp(set.getSelectionShift())), mLinePaint);
            }
        }

        // transparent circle and hole
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mSlicePaint.setColor(mTransparentCircleColor);
                mSlicePaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
                mSlicePaint.setAlpha(255);
            }
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mSlicePaint);
        }

        drawValuesAndLabels(canvas, set, total, starts, sweeps);

        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            drawCenterText(canvas);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, set);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), mTextPaint);
        }
    }

    private void drawValuesAndLabels(Canvas canvas, PieDataSet set, float total, float[] starts, float[] sweeps) {
        ValueFormatter formatter = set.getValueFormatter();
        float holeRadius = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        float insideRadius = holeRadius + (mRadius - holeRadius) / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (sweeps[i] <= 0f) continue;
            PieEntry entry = set.getEntryForIndex(i);
            String valueText = set.isDrawValuesEnabled() ? valueText(formatter, entry, total) : null;
            String labelText = mDrawEntryLabels ? entry.getLabel() : null;
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            double mid = Math.toRadians(starts[i] + sweeps[i] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);

            if ((valueOutside && valueText != null) || (labelOutside && labelText != null)) {
                float r0 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = mRadius * (1f + set.getValueLinePart1Length());
                float x0 = mCenterX + cos * r0;
                float y0 = mCenterY + sin * r0;
                float x1 = mCenterX + cos * r1;
                float y1 = mCenterY + sin * r1;
                float part2 = mRadius * set.getValueLinePart2Length() * (set.isValueLineVariableLength() ? Math.abs(cos) : 1f);
                float x2 = cos >= 0 ? x1 + part2 : x1 - part2;
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setStrokeWidth(dp(set.getValueLineWidth()));
                mLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                Path path = new Path();
                path.moveTo(x0, y0);
                path.lineTo(x1, y1);
                path.lineTo(x2, y1);
                canvas.drawPath(path, mLinePaint);
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = cos >= 0 ? x2 + dp(2f) : x2 - dp(2f);
                float valueBaseline = 0f;
                if (valueOutside && valueText != null) {
                    setValuePaint(set, i, align);
                    valueBaseline = mTextPaint.getTextSize() / 3f;
                    canvas.drawText(valueText, tx, y1 + valueBaseline, mTextPaint);
                }
                if (labelOutside && labelText != null) {
                    setLabelPaint(align);
                    // under the value, a line of the label's own size further down
                    float dy = (valueOutside && valueText != null) ? valueBaseline + mTextPaint.getTextSize() * 1.2f : mTextPaint.getTextSize() / 3f;
                    canvas.drawText(labelText, tx, y1 + dy, mTextPaint);
                }
            }
            float ix = mCenterX + cos * insideRadius;
            float iy = mCenterY + sin * insideRadius;
            if (!valueOutside && valueText != null) {
                setValuePaint(set, i, Paint.Align.CENTER);
                canvas.drawText(valueText, ix, iy, mTextPaint);
                iy += mTextPaint.getTextSize() * 1.2f;
            }
            if (!labelOutside && labelText != null) {
                setLabelPaint(Paint.Align.CENTER);
                canvas.drawText(labelText, ix, iy, mTextPaint);
            }
        }
    }

    private void setValuePaint(PieDataSet set, int index, Paint.Align align) {
        mTextPaint.setColor(set.getValueTextColor(index));
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTypeface(set.getValueTypeface());
        mTextPaint.setTextAlign(align);
    }

    private void setLabelPaint(Paint.Align align) {
        mTextPaint.setColor(mEntryLabelColor);
        mTextPaint.setTextSize(dp(mEntryLabelTextSizeDp));
        mTextPaint.setTypeface(mEntryLabelTypeface);
        mTextPaint.setTextAlign(align);
    }

    private void drawCenterText(Canvas canvas) {
        float holeRadius = mRadius * mHoleRadiusPercent / 100f;
        int width = (int) Math.max(1f, holeRadius * 1.4f);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mCenterTextColor);
        paint.setTextSize(dp(mCenterTextSizeDp));
        StaticLayout layout = StaticLayout.Builder
                .obtain(mCenterText, 0, mCenterText.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        canvas.save();
        canvas.translate(mCenterX - width / 2f, mCenterY - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        float size = dp(mLegend.getTextSize());
        float x = getPaddingLeft() + dp(5f);
        float y = getHeight() - getPaddingBottom() - dp(4f);
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTypeface(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label == null) continue;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - size, x + size, y, mSlicePaint);
            x += size + dp(3f);
            mTextPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + dp(8f);
        }
    }

    // ------------------------------------------------------------------ touch

    /** Index of the slice under (x, y), or -1 for the hole, outside the pie or no data. */
    public int getIndexForTouch(float x, float y) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || set.getEntryCount() == 0) return -1;
        computeGeometry(set);
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        double dist = Math.sqrt(dx * dx + dy * dy);
        float holeRadius = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        if (dist > mRadius + dp(set.getSelectionShift()) || dist < holeRadius) return -1;
        float total = set.getYValueSum();
        if (total <= 0f) return -1;
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360 + 360) % 360;
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (angle <= acc) return i;
        }
        return set.getEntryCount() - 1;
    }

    /**
     * This stub handles only taps, and a drag never turns the pie. setRotationEnabled and
     * setDragDecelerationFrictionCoef therefore just store their values, unlike MPAndroidChart,
     * where a drag rotates the pie and, on release, it keeps spinning and slows by that friction.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (!mHighLightPerTapEnabled || mData == null) return;
        int index = getIndexForTouch(x, y);
        if (index < 0 || isHighlighted(index)) {
            highlightValue(null, true);
        } else {
            PieEntry entry = mData.getDataSet().getEntryForIndex(index);
            highlightValue(new Highlight(index, entry.getY(), 0), true);
        }
    }
}
