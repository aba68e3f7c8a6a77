/*
 * Joins Build fields into one space-separated device line.
 */
package com.ld.base.utils;

import android.os.Build;

public class HardUtils {
    /**
     * 设备标识：品牌、型号、系统版本
     */
    public static String getAgent() {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
