package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Stand-in for AMap 3D map (CameraUpdateFactory). */
public final class CameraUpdateFactory {

    /** Centre the map on target at zoom level zoom (3 = country … 19 = building). */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
