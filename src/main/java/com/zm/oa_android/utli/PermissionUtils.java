/*
 * Singleton that supplies permission arrays for runtime requests. The holder class creates the
 * instance on first access, and location() returns a fresh array holding only fine location.
 */
package com.zm.oa_android.utli;

import android.Manifest;

public class PermissionUtils {

    public static PermissionUtils getInstance() {
        return Helper.permission;
    }

    public static class Helper {
        private static final PermissionUtils permission = new PermissionUtils();
    }

    public String[] location() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
    }

}
