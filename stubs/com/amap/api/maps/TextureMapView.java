/*
 * Paints pins and circles with plain Canvas calls each time AMap invalidates the view. There are
 * no tiles and no touch handling, so the user cannot pan or zoom as on the AMap view.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * Stand-in for AMap 3D map (TextureMapView; the real one needs AMap's native library and tiles): a
 * plain view that draws the places given through {@link #getMap()} on a grid, without map tiles.
 * The camera's target is the centre (else the first pin or circle); distances follow the zoom level
 * as on a Web Mercator map. The lifecycle calls are accepted as the real view wants them.
 */
public class TextureMapView extends View {

    private final AMap mMap = new AMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xfff2efe9);
    }

    public AMap getMap() {
        return mMap;
    }

    /**
     * These lifecycle methods do nothing here, and onDestroy only empties the pin and circle
     * lists. The AMap view needs these calls to create, pause and release its map rendering.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        mMap.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(0xffdddddd);
        for (float x = 0; x < getWidth(); x += 40 * density) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = 0; y < getHeight(); y += 40 * density) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
        LatLng centre = centre();
        if (centre == null) {
            return;
        }
        float zoom = mMap.camera != null ? mMap.camera.zoom : 16;
        // Metres per dp at this zoom and latitude (256-dp tiles).
        double metresPerPx = 156543.03392 * Math.cos(Math.toRadians(centre.latitude)) / Math.pow(2, zoom) / density;
        for (CircleOptions circle : mMap.circles) {
            float[] p = toScreen(circle.getCenter(), centre, metresPerPx);
            float r = (float) (circle.getRadius() / metresPerPx);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(circle.getFillColor());
            canvas.drawCircle(p[0], p[1], r, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(circle.getStrokeWidth());
            mPaint.setColor(circle.getStrokeColor());
            canvas.drawCircle(p[0], p[1], r, mPaint);
        }
        for (MarkerOptions marker : mMap.markers) {
            float[] p = toScreen(marker.getPosition(), centre, metresPerPx);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xffe53935);
            canvas.drawCircle(p[0], p[1] - 10 * density, 8 * density, mPaint);
            canvas.drawLine(p[0], p[1] - 10 * density, p[0], p[1], mPaint);
            if (marker.getTitle() != null) {
                mPaint.setColor(Color.BLACK);
                mPaint.setTextSize(14 * density);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(marker.getTitle(), p[0], p[1] - 22 * density, mPaint);
            }
        }
    }

    private LatLng centre() {
        if (mMap.camera != null) {
            return mMap.camera.target;
        }
        if (!mMap.markers.isEmpty()) {
            return mMap.markers.get(0).getPosition();
        }
        return mMap.circles.isEmpty() ? null : mMap.circles.get(0).getCenter();
    }

    private float[] toScreen(LatLng place, LatLng centre, double metresPerPx) {
        double dx = Math.toRadians(place.longitude - centre.longitude) * 6378137 * Math.cos(Math.toRadians(centre.latitude));
        double dy = Math.toRadians(place.latitude - centre.latitude) * 6378137;
        return new float[]{(float) (getWidth() / 2f + dx / metresPerPx), (float) (getHeight() / 2f - dy / metresPerPx)};
    }
}
