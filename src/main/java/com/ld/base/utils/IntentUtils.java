/*
 * Starts system intents from the Application context. Each intent needs FLAG_ACTIVITY_NEW_TASK,
 * because an activity started from outside an activity requires it.
 */
package com.ld.base.utils;

import android.content.Intent;
import android.net.Uri;

import com.ld.base.BaseApplication;

public class IntentUtils {

    public static void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().startActivity(intent);
    }

    /**
     * @param dialOnly true 只打开拨号盘，false 直接拨打
     */
    public static void callPhone(String phone, boolean dialOnly) {
        // The tel: URI carries the number exactly as given.
        Intent intent = new Intent(dialOnly ? Intent.ACTION_DIAL : Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().startActivity(intent);
    }
}
