// Stand-in for Baidu Map's com.baidu.mapapi.map.MarkerOptions: describes a Marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;
    private String title;
    private int zIndex;
    private int priority;
    private boolean joinCollision;
    private boolean forceDisplay;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions priority(int priority) {
        this.priority = priority;
        return this;
    }

    public MarkerOptions isJoinCollision(boolean join) {
        this.joinCollision = join;
        return this;
    }

    public MarkerOptions isForceDisPlay(boolean force) {
        this.forceDisplay = force;
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        Marker m = new Marker();
        m.position = position;
        m.icon = icon;
        m.extraInfo = extraInfo;
        m.title = title;
        m.zIndex = zIndex;
        m.priority = priority;
        m.joinCollision = joinCollision;
        m.forceDisplay = forceDisplay;
        return m;
    }
}
