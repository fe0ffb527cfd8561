// Stand-in for BGATransformersTip's cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout:
// a LinearLayout drawn as a tip bubble (rounded box with an arrow on top) around its children.
// Colour, corner radius and arrow size come from bga_tt_bgColor, bga_tt_cornerRadius and
// bga_tt_arrowHeight when the layout sets them.
package cn.bingoogolapple.transformerstip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransformersTipLinearLayout extends LinearLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBgColor = Color.WHITE;
    private float mCornerRadius;
    private float mArrowHeight;

    public TransformersTipLinearLayout(Context context) {
        this(context, null);
    }

    public TransformersTipLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = 4 * density;
        mArrowHeight = 6 * density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                if (id == 0) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                try {
                    if ("bga_tt_bgColor".equals(name)) mBgColor = a.getColor(0, mBgColor);
                    else if ("bga_tt_cornerRadius".equals(name)) mCornerRadius = a.getDimension(0, mCornerRadius);
                    else if ("bga_tt_arrowHeight".equals(name)) mArrowHeight = a.getDimension(0, mArrowHeight);
                } catch (RuntimeException ignored) {
                    // another format keeps the default
                } finally {
                    a.recycle();
                }
            }
        }
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) mArrowHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mBgColor);
        RectF box = new RectF(0, mArrowHeight, getWidth(), getHeight());
        canvas.drawRoundRect(box, mCornerRadius, mCornerRadius, mPaint);
        Path arrow = new Path();
        float cx = getWidth() / 2f;
        // The arrow is always on the top edge at the horizontal centre, twice as wide as it is
        // tall, while BGATransformersTip also lets the layout put the arrow on other sides and at
        // an offset.
        arrow.moveTo(cx - mArrowHeight, mArrowHeight);
        arrow.lineTo(cx, 0);
        arrow.lineTo(cx + mArrowHeight, mArrowHeight);
        arrow.close();
        canvas.drawPath(arrow, mPaint);
        super.onDraw(canvas);
    }
}
