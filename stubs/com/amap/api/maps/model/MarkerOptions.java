package com.amap.api.maps.model;

/** Stand-in for AMap 3D map (MarkerOptions): a pin at a place, with an optional title. */
public final class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
