package com.zm.oa_android.tuiapp.utils;

import android.os.Build;

/**
 * The device's build information, as reported to the IM SDK.
 */
public class BrandUtil {

    public static String getBuildBrand() {
        return Build.BRAND;
    }

    public static String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBuildModel() {
        return Build.MODEL;
    }

    public static String getBuildVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static int getBuildVersionSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
