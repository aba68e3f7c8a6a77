/*
 * Unit conversions, screen size and package queries. The dp and sp conversions use the system
 * Resources, so they follow the device display, not any given context. The package queries go
 * through BaseApplication and need its onCreate to have run.
 */
package com.ld.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.ld.base.BaseApplication;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, cast to 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font scale, so sp values grow with it.
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo(BaseApplication.getApplication().getPackageName());
        // Returns an empty string when the package info or its version name is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Compares dotted versions segment by segment, numerically where both segments are digits. */
    public static int compareVersion(String a, String b) {
        // Splits on literal dots. Missing segments of the shorter version count as 0, so 1.2
        // equals 1.2.0.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            // Segments of 1 to 18 digits fit in a long and compare as numbers: 1.10 vs 1.9 gives
            // 10 > 9. Otherwise text order decides, so "2a" vs "10" is positive because '2' > '1'.
            int c = p.matches("\\d{1,18}") && q.matches("\\d{1,18}")
                    ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            // The first differing segment decides. The sign is what matters, because a text
            // comparison can return values other than -1 or 1.
            if (c != 0) return c;
        }
        return 0;
    }

    public static String getAppName() {
        Context context = BaseApplication.getApplication();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isAppInstalled(String packageName) {
        return getPackageInfo(packageName) != null;
    }

    private static PackageInfo getPackageInfo(String packageName) {
        try {
            // Flags 0 asks only for basic package info; an unknown package falls to the catch and
            // yields null.
            return BaseApplication.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
