package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Stand-in for AMap 3D map (CameraUpdate): where the map looks, and how close. */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
