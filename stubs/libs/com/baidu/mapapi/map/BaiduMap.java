// Stand-in for Baidu Map's com.baidu.mapapi.map.BaiduMap: the map controller of a MapView (status,
// overlays, the user's location, info window and listeners). There are no map tiles here; MapView
// draws a plain grid under the overlays.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView mMapView;
    /**
     * The map type is only stored; MapView draws the same grid whatever the type.
     */
    private int mMapType = MAP_TYPE_NORMAL;
    private MapStatus mStatus = new MapStatus.Builder().target(new LatLng(39.915, 116.404)).zoom(12f).build();
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;
    /**
     * Only stored: no POIs are drawn and onMapPoiClick is never called in this stub.
     */
    boolean showMapPoi = true;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnMapStatusChangeListener statusListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    void changed() {
        mMapView.requestLayout();
        mMapView.invalidate();
    }

    public int getMapType() {
        return mMapType;
    }

    public void setMapType(int type) {
        mMapType = type;
        changed();
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    void setStatusInternal(MapStatus status) {
        mStatus = status;
        changed();
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyUpdate(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        applyUpdate(update);
    }

    /**
     * Both animate variants jump at once and durationMs is ignored, so listeners get start, change
     * and finish in one call, unlike the SDK's timed animation.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyUpdate(update);
    }

    private void applyUpdate(MapStatusUpdate update) {
        if (update == null) return;
        MapStatus next = update.applyTo(mStatus);
        if (next.target == null) return;
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(mStatus);
            statusListener.onMapStatusChangeStart(mStatus, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
        setStatusInternal(next);
        if (statusListener != null) {
            statusListener.onMapStatusChange(next);
            statusListener.onMapStatusChangeFinish(next);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        changed();
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return myLocationConfiguration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        changed();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void showMapPoi(boolean show) {
        showMapPoi = show;
    }

    /**
     * Empty body: the call has no effect in this stub.
     */
    public void showOperateLayer(boolean show) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        changed();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window != null && window.view != null) mMapView.addView(window.view);
        changed();
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.view != null) mMapView.removeView(infoWindow.view);
        infoWindow = null;
        changed();
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        hideInfoWindow();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }
}
