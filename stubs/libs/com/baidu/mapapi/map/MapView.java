// Stand-in for Baidu Map's com.baidu.mapapi.map.MapView: a ViewGroup that shows the BaiduMap's
// markers, the user's location and the info window at their Web-Mercator positions over a plain
// grid (no map tiles), pans by dragging and reports taps on markers and on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapView extends ViewGroup {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * The logo position and scale flag are stored but never drawn; this stub shows neither a logo
     * nor a scale bar, unlike the SDK.
     */
    private LogoPosition mLogoPosition = LogoPosition.logoPostionleftBottom;
    private boolean mShowScale = true;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void setLogoPosition(LogoPosition position) {
        mLogoPosition = position;
    }

    public LogoPosition getLogoPosition() {
        return mLogoPosition;
    }

    public void showScaleControl(boolean show) {
        mShowScale = show;
        invalidate();
    }

    /**
     * Empty body: no zoom buttons appear, and no gesture zooms the map either.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * onResume and onPause have empty bodies in this stub.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    // ------------------------------------------------------------------ projection

    private double worldSize() {
        return 256.0 * mDensity * Math.pow(2, mMap.getMapStatus().zoom - 2);
    }

    private double[] world(double lat, double lng) {
        double s = worldSize();
        double x = (lng + 180.0) / 360.0 * s;
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * s;
        return new double[]{x, y};
    }

    /** Screen position of a point. */
    public float[] toScreen(LatLng p) {
        LatLng c = mMap.getMapStatus().target;
        double[] wc = world(c.latitude, c.longitude);
        double[] wp = world(p.latitude, p.longitude);
        return new float[]{(float) (wp[0] - wc[0] + getWidth() / 2.0), (float) (wp[1] - wc[1] + getHeight() / 2.0)};
    }

    /** Point under a screen position. */
    public LatLng fromScreen(float sx, float sy) {
        LatLng c = mMap.getMapStatus().target;
        double[] wc = world(c.latitude, c.longitude);
        double s = worldSize();
        double x = wc[0] + sx - getWidth() / 2.0;
        double y = wc[1] + sy - getHeight() / 2.0;
        double lng = x / s * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / s))));
        return new LatLng(lat, lng);
    }

    // ------------------------------------------------------------------ layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(unspecified, unspecified);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        InfoWindow window = mMap.infoWindow;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (window != null && child == window.view && window.position != null) {
                float[] p = toScreen(window.position);
                int left = (int) (p[0] - child.getMeasuredWidth() / 2f);
                int bottom = (int) (p[1] - window.yOffset);
                child.layout(left, bottom - child.getMeasuredHeight(), left + child.getMeasuredWidth(), bottom);
            } else {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(245, 243, 240));
        if (mMap.getMapStatus().target == null) return;
        // grid every 256dp of map, so panning is visible
        float step = 128 * mDensity;
        LatLng c = mMap.getMapStatus().target;
        double[] wc = world(c.latitude, c.longitude);
        float offX = (float) ((getWidth() / 2.0 - wc[0]) % step);
        float offY = (float) ((getHeight() / 2.0 - wc[1]) % step);
        mPaint.setColor(Color.rgb(225, 222, 215));
        mPaint.setStrokeWidth(mDensity);
        for (float x = offX; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), mPaint);
        for (float y = offY; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, mPaint);

        List<Overlay> sorted = new ArrayList<>(mMap.overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (Overlay o : sorted) {
            // Only Marker overlays are drawn; other overlay kinds stay in the list but never
            // appear, unlike the SDK.
            if (!(o instanceof Marker)) continue;
            RectF rect = markerRect((Marker) o);
            Bitmap bm = ((Marker) o).icon == null ? null : ((Marker) o).icon.getBitmap(getContext());
            if (rect == null) continue;
            if (bm != null) {
                canvas.drawBitmap(bm, null, rect, null);
            } else {
                mPaint.setColor(Color.rgb(230, 60, 50));
                canvas.drawCircle(rect.centerX(), rect.bottom - 8 * mDensity, 8 * mDensity, mPaint);
            }
        }
        MyLocationData data = mMap.myLocationData;
        if (mMap.myLocationEnabled && data != null) {
            float[] p = toScreen(new LatLng(data.latitude, data.longitude));
            BitmapDescriptor custom = mMap.myLocationConfiguration == null ? null : mMap.myLocationConfiguration.customMarker;
            Bitmap bm = custom == null ? null : custom.getBitmap(getContext());
            if (bm != null) {
                canvas.drawBitmap(bm, p[0] - bm.getWidth() / 2f, p[1] - bm.getHeight() / 2f, null);
            } else {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(p[0], p[1], 8 * mDensity, mPaint);
                mPaint.setColor(Color.rgb(40, 120, 240));
                canvas.drawCircle(p[0], p[1], 6 * mDensity, mPaint);
            }
        }
    }

    private RectF markerRect(Marker m) {
        if (m.position == null) return null;
        float[] p = toScreen(m.position);
        Bitmap bm = m.icon == null ? null : m.icon.getBitmap(getContext());
        float w = bm == null ? 16 * mDensity : bm.getWidth();
        float h = bm == null ? 24 * mDensity : bm.getHeight();
        return new RectF(p[0] - w / 2f, p[1] - h, p[0] + w / 2f, p[1]);
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BaiduMap.OnMapStatusChangeListener listener = mMap.statusListener;
        // Only single-pointer panning and taps are handled; pinch, double-tap and rotate gestures
        // change nothing, unlike the SDK's map.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop)) {
                    mDragging = true;
                    if (listener != null) {
                        listener.onMapStatusChangeStart(mMap.getMapStatus());
                        listener.onMapStatusChangeStart(mMap.getMapStatus(), BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                    }
                }
                if (mDragging) {
                    LatLng target = fromScreen(getWidth() / 2f - (event.getX() - mLastX), getHeight() / 2f - (event.getY() - mLastY));
                    mMap.setStatusInternal(new MapStatus.Builder(mMap.getMapStatus()).target(target).build());
                    if (listener != null) listener.onMapStatusChange(mMap.getMapStatus());
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (listener != null) listener.onMapStatusChangeFinish(mMap.getMapStatus());
                } else {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                mDragging = false;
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
        List<Overlay> sorted = new ArrayList<>(mMap.overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(b.zIndex, a.zIndex));
        for (Overlay o : sorted) {
            // Only Marker overlays are hit-tested; a tap on any other overlay falls through to
            // onMapClick.
            if (!(o instanceof Marker)) continue;
            RectF rect = markerRect((Marker) o);
            if (rect != null && rect.contains(x, y)) {
                if (mMap.markerClickListener != null) mMap.markerClickListener.onMarkerClick((Marker) o);
                return;
            }
        }
        if (mMap.mapClickListener != null) mMap.mapClickListener.onMapClick(fromScreen(x, y));
    }
}
