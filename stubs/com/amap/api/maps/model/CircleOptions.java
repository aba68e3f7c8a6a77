/*
 * Holds only the centre, radius, colours and stroke width. AMap's CircleOptions also sets
 * visibility and z-index.
 */
package com.amap.api.maps.model;

/** Stand-in for AMap 3D map (CircleOptions): a circle on the ground, radius in metres. */
public final class CircleOptions {

    LatLng center;
    double radius;
    int fillColor = 0x400000ff;
    int strokeColor = 0xff0000ff;
    float strokeWidth = 2;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
