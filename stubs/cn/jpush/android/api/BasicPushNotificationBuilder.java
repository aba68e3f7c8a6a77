package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush (BasicPushNotificationBuilder): how the push host draws the notifications it
 * posts: status bar icon, Notification flags and Notification defaults.
 */
public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
        statusBarDrawable = context.getApplicationInfo().icon;
        notificationFlags = android.app.Notification.FLAG_AUTO_CANCEL;
    }
}
