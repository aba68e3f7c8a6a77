package com.amap.api.maps;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap 3D map (AMap): what a {@link TextureMapView} shows: pins, circles and the
 * camera. Each change redraws the view.
 */
public final class AMap {

    private final TextureMapView mView;
    final List<MarkerOptions> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    CameraUpdate camera;

    AMap(TextureMapView view) {
        mView = view;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        mView.invalidate();
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
        mView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        mView.invalidate();
    }

    public void clear() {
        markers.clear();
        circles.clear();
        mView.invalidate();
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }
}
