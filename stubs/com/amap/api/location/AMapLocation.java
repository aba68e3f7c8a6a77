package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap location (AMapLocation): a fix from Android's LocationManager plus the names of
 * the place it is at, as far as the device's Geocoder knows them ("" otherwise).
 */
public class AMapLocation extends Location {

    private String poiName = "";
    private String aoiName = "";

    public AMapLocation(Location location) {
        super(location);
    }

    /** Name of the point of interest at the fix. */
    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName == null ? "" : poiName;
    }

    /** Name of the area (street or district) the fix is in. */
    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName == null ? "" : aoiName;
    }

    /** AMap's error code of the fix, 0 for success: this stand-in delivers only fixes it got. */
    public int getErrorCode() {
        return 0;
    }
}
