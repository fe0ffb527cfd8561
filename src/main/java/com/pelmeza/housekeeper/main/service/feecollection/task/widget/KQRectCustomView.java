/*
 * Fills a single trapezoid in one colour, or a rectangle when both widths are equal, with sizes
 * taken from XML attributes. The constructor reads the widths, height, alignment, slope mode and
 * colour once. onMeasure reports a fixed size from them, and every onDraw rebuilds the path from
 * the current fields before filling it. setBgColor is the only runtime setter and requests a
 * redraw.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.pelmeza.housekeeper.R;

public class KQRectCustomView extends View {

    /**
     * Stroke width and outer margin: the stroke is centred on the path, so half of it (10 px)
     * spills outside, which is why every vertex is shifted by padding / 2 and the measured size
     * adds the full padding.
     */
    private final int padding = 20;

    private int topWidth;

    private int bottomWidth;

    private int height;

    private Paint paint;

    private Path path;

    private Region clipRegion;

    private int bgColor;

    //对齐方式
    private boolean alignLeft;
    //斜边是否按完整宽度差计算
    private boolean fullSlope;

    public KQRectCustomView(Context context) {
        this(context,null);

    }

    public KQRectCustomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public KQRectCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(padding);

        // Attributes are read by index from the styleable array; each dimension defaults to 100 px
        // and the colour to 0 when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Tp, defStyleAttr, 0);

        topWidth = typedArray.getDimensionPixelSize(6, 100);
        bottomWidth = typedArray.getDimensionPixelSize(1, 100);
        height = typedArray.getDimensionPixelSize(2, 100);
        alignLeft = typedArray.getBoolean(3, false);
        fullSlope = typedArray.getBoolean(5, false);
        bgColor = typedArray.getColor(4, 0);

        typedArray.recycle();
    }

    private void buildPath() {
        paint.setColor(bgColor);
        clipRegion = new Region();
        path = new Path();
        paint.setStrokeJoin(Paint.Join.ROUND);

        // With topWidth 200, bottomWidth 100, height 50 and neither flag set, this branch traces
        // (10,10), (210,10), (160,60), (60,60), so the bottom edge sits centred under the top;
        // integer division truncates odd width differences.
        if (topWidth > bottomWidth) {
            path.moveTo(padding / 2, padding / 2);
            path.rLineTo(topWidth, 0);
            path.lineTo(bottomWidth + (topWidth-bottomWidth)/(fullSlope ? 1 : 2) + padding / 2, height + padding / 2);
            path.lineTo((alignLeft ? 0 : (topWidth-bottomWidth)/2) + padding / 2, height + padding / 2);
            path.close();
        }else {
            path.moveTo((alignLeft ? 0 : (bottomWidth-topWidth)/2) + padding / 2, padding / 2);
            path.lineTo(topWidth + (bottomWidth-topWidth)/(fullSlope ? 1 : 2) + padding / 2, padding / 2);
            path.lineTo(bottomWidth + padding / 2, height + padding / 2);
            path.lineTo(padding / 2, height + padding / 2);
            path.close();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        buildPath();

        canvas.drawPath(path, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored; for the widths above the view is always 220 by 70.
        setMeasuredDimension(Math.max(topWidth, bottomWidth) + padding, height + padding);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }
}
