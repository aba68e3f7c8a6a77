/*
 * Reads the device's brand, maker, model and OS version from android.os.Build, and sorts phones
 * into four maker families. A family matches when either BRAND or MANUFACTURER equals one of its
 * names, ignoring case.
 */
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

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo") || isBrand("realme") || isBrand("oneplus");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    /**
     * Compares whole names, not substrings. For example, BRAND "HONOR" makes isBrandHuawei true,
     * but "Honor Play" would not. A null Build field never matches.
     */
    private static boolean isBrand(String name) {
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
