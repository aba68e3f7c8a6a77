package com.amap.api.location;

/** Stand-in for AMap location (AMapLocationClientOption): how {@link AMapLocationClient} locates. */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** GPS and network providers both. */
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        /** Continuous fixes. */
        Sport
    }

    long interval = 2000;
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    AMapLocationPurpose locationPurpose;
    boolean mockEnable;
    boolean locationCacheEnable = true;
    boolean gpsFirst;
    boolean wifiScan = true;

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /** Whether fixes from mock providers are delivered. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** Whether the last known fix is delivered at once when locating starts. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    /** Whether the GPS provider is asked first (its last known fix wins). */
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    /** Whether the network provider (Wi-Fi and cell) is used too. */
    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }
}
