/*
 * Holds a location's description and coordinates, with element type 7.
 */
package com.tencent.imsdk.message;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a location element. */
public class LocationElement extends MessageBaseElement {
    private String description;
    private double longitude;
    private double latitude;

    public LocationElement() {
        super(7);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
