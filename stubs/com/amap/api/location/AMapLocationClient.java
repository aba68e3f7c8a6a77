/*
 * Locates through Android's LocationManager and Geocoder instead of AMap's own service. Fixes
 * therefore keep Android's coordinates unconverted, whereas AMap gives GCJ-02 coordinates within
 * mainland China.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AMap location (AMapLocationClient): hands on to Android's {@link LocationManager}
 * (the GPS provider, plus the network provider when Wi-Fi scanning is on), names the place through
 * {@link Geocoder} where the device has one (off the main thread; else by its coordinates) and
 * delivers each fix to the listener on the main thread.
 */
public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mGeocoding = Executors.newSingleThreadExecutor();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    private final LocationListener mUpdates = this::onFix;

    public AMapLocationClient(Context context) throws Exception {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null) {
            throw new Exception("no LocationManager on this device");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
        if (mStarted) {
            stopLocation();
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        List<String> providers = providers();
        try {
            for (String provider : providers) {
                mLocationManager.requestLocationUpdates(provider, mOption.interval, 0f, mUpdates, Looper.getMainLooper());
            }
            mStarted = true;
            if (mOption.locationCacheEnable) {
                for (String provider : providers) {
                    Location last = mLocationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        onFix(last);
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            // Without location permission, this stub only logs and the listener hears nothing.
            // AMap would instead report the failure to the listener as a fix with a nonzero error
            // code.
            Log.w(TAG, "location permission not granted", e);
        }
    }

    public void stopLocation() {
        mLocationManager.removeUpdates(mUpdates);
        mStarted = false;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        List<String> available = mLocationManager.getAllProviders();
        if (available.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mOption.wifiScan && available.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(mOption.gpsFirst ? providers.size() : 0, LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void onFix(Location location) {
        if (!mOption.mockEnable && location.isFromMockProvider()) {
            return;
        }
        AMapLocation fix = new AMapLocation(location);
        if (!Geocoder.isPresent()) {
            deliver(named(fix, null));
            return;
        }
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    mMain.post(() -> deliver(named(fix, addresses)));
                }

                @Override
                public void onError(String errorMessage) {
                    Log.w(TAG, "geocoding failed: " + errorMessage);
                    mMain.post(() -> deliver(named(fix, null)));
                }
            });
        } else {
            mGeocoding.execute(() -> {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                } catch (Exception e) {
                    Log.w(TAG, "geocoding failed", e);
                }
                List<Address> found = addresses;
                mMain.post(() -> deliver(named(fix, found)));
            });
        }
    }

    private static AMapLocation named(AMapLocation fix, List<Address> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            fix.setPoiName(address.getFeatureName());
            fix.setAoiName(address.getThoroughfare() != null ? address.getThoroughfare() : address.getSubLocality());
        } else {
            // AMap always names a fix; where the device can't, the place is named by its coordinates
            fix.setAoiName(String.format(Locale.ROOT, "%.5f, %.5f", fix.getLatitude(), fix.getLongitude()));
        }
        return fix;
    }

    private void deliver(AMapLocation fix) {
        if (mListener != null) {
            mListener.onLocationChanged(fix);
        }
    }
}
