/*
 * A View that fills a four-sided shape with bgColor. The top and bottom edges are sized by the
 * topWidth and bottomWidth attributes and the height by rectHeight, each defaulting to 100 px. The
 * path is rebuilt on each draw. onMeasure sets the size from the wider edge and the height plus a
 * fixed margin, without reading the parent's measure specs.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.pelmeza.baseui.AppResources;

public class KQRectCustomView extends View {

    private Region region;
    private Path path;
    private Paint paint;

    private int topWidth, bottomWidth, height;
    private boolean leftAligned, halfSplit;//短边是否左对齐，短边是否右对齐
    private int bgColor;

    /**
     * The shape is drawn inset by padding / 2 = 10 px, which is half the 20 px stroke set in the
     * constructor, so the rounded stroke stays inside the view.
     */
    private final int padding = 20;

    public KQRectCustomView(Context context) {
        this(context, null);
    }

    public KQRectCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KQRectCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//设置为填充和画笔模式。
        paint.setStrokeWidth(20);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.KQRectCustomView, defStyleAttr, 0);
        topWidth = mTypedArray.getDimensionPixelSize(AppResources.Styleable.KQRectCustomView_topWidth, 100);
        bottomWidth = mTypedArray.getDimensionPixelSize(AppResources.Styleable.KQRectCustomView_bottomWidth, 100);
        height = mTypedArray.getDimensionPixelSize(AppResources.Styleable.KQRectCustomView_rectHeight, 100);
        leftAligned = mTypedArray.getBoolean(AppResources.Styleable.KQRectCustomView_leftAligned, false);
        halfSplit = mTypedArray.getBoolean(AppResources.Styleable.KQRectCustomView_halfSplit, false);
        bgColor = mTypedArray.getColor(AppResources.Styleable.KQRectCustomView_bgColor, 0);
        mTypedArray.recycle();
    }

    private void buildPath() {
        paint.setColor(bgColor);
        region = new Region();
        path = new Path();
        paint.setStrokeJoin(Paint.Join.ROUND);

        // Wide top: leftAligned puts the bottom edge's left end at the left side, and halfSplit
        // moves its right end under the top's right end. Example: top 200, bottom 100 and both
        // flags false give a bottom edge from x 60 to 160. halfSplit alone moves its right end to
        // 210.
        if (topWidth > bottomWidth) {
            path.moveTo(padding / 2, padding / 2);
            path.rLineTo(topWidth, 0);
            path.lineTo(bottomWidth + (topWidth - bottomWidth) / (halfSplit ? 1 : 2) + padding / 2, height + padding / 2);
            path.lineTo((leftAligned ? 0 : (topWidth - bottomWidth) / 2) + padding / 2, height + padding / 2);
            path.close();//闭合到起点
        } else {
            // Wide or equal bottom: the same flags shape the top edge. Example: top 100, bottom
            // 200 and both flags false give a top edge from x 60 to 160. leftAligned moves its
            // left end to 10.
            path.moveTo((leftAligned ? 0 : (bottomWidth - topWidth) / 2) + padding / 2, padding / 2);
            path.lineTo((bottomWidth - topWidth) / (halfSplit ? 1 : 2) + topWidth + padding / 2, padding / 2);
            path.lineTo(bottomWidth + padding / 2, height + padding / 2);
            path.lineTo(padding / 2, height + padding / 2);
            path.close();//闭合到起点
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
        // Example: the defaults of 100, 100 and 100 give a 120 by 120 view.
        int viewWidth = Math.max(topWidth, bottomWidth) + padding;
        int viewHeight = height + padding;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }
}
