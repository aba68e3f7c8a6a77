/*
 * Matches the device manufacturer against a table of vendor autostart settings screens and starts
 * the first one that resolves. If none resolves, it opens this app's details page in system
 * settings.
 */
package com.ld.base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 打开本机厂商的自启动管理页，找不到时打开本应用的系统详情页
 */
public class AutorunUtils {
    /**
     * Each row holds a lowercase manufacturer key, then the package and activity class of that
     * vendor's screen. Two rows may point at the same component.
     */
    private static final String[][] AUTO_START = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"meizu", "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
            {"samsung", "com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"},
    };

    public static void startToAutoStartSetting(Context context) {
        // Lowercased so the lowercase keys can match; a null manufacturer becomes empty and
        // matches no row.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        for (String[] item : AUTO_START) {
            // Substring match, so any manufacturer string containing a key matches. Matching rows
            // are tried in table order.
            if (brand.contains(item[0])) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(item[1], item[2]));
                // NEW_TASK because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only a component that resolves on this device is started, so a missing screen
                // falls through to the next row or the fallback instead of throwing.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return;
                }
            }
        }
        // The package: URI opens this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
