// Stand-in for Baidu Map's com.baidu.mapapi.map.MapStatusUpdate: a change of the map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        MapStatus.Builder b = new MapStatus.Builder(current);
        if (target != null) b.target(target);
        if (zoom != null) b.zoom(zoom);
        return b.build();
    }
}
