// Stand-in for the image editor's me.alnerix.imaging.view.IMGColorRadio: a radio button drawn as a
// colour dot (image_color attribute), ringed when checked.
package me.alnerix.imaging.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class IMGColorRadio extends RadioButton {
    private int mColor = Color.WHITE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMGColorRadio(Context context) {
        this(context, null);
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        setBackground(null);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (!"image_color".equals(attrs.getAttributeName(i))) continue;
                int id = attrs.getAttributeNameResource(i);
                if (id == 0) break;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                try {
                    mColor = a.getColor(0, mColor);
                } catch (RuntimeException ignored) {
                    // another format keeps white
                } finally {
                    a.recycle();
                }
            }
        }
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.8f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, isChecked() ? r : r * 0.8f, mPaint);
        mPaint.setColor(mColor);
        canvas.drawCircle(cx, cy, (isChecked() ? r : r * 0.8f) * 0.8f, mPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }
}
