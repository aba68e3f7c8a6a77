/*
 * Registration id, alias and badge live in one private SharedPreferences file, and every event is
 * broadcast only to the app's own package. deliverNotification throws until init has stored an id.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for JPush (JPushInterface), a plain push host on the device: {@link #init(Context)} gives
 * the device a registration id (kept in SharedPreferences, only if JCollectionAuth did not refuse),
 * the alias is kept there too, and {@link #deliverNotification} plays the push server: it posts a
 * notification drawn with the default builder and tells the app's receiver (a
 * {@code JPushMessageReceiver} with an intent filter for {@link #ACTION_RECEIVE_MESSAGE}); tapping the
 * notification tells the receiver it was opened. Each event reaches the receiver as a broadcast.
 */
public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_ALIAS = "alias";
    public static final String KIND_ARRIVED = "arrived";
    public static final String KIND_OPENED = "opened";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static final String KEY_AUTH = "auth";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_BADGE = "badge";
    private static final String CHANNEL_ID = "jpush_default";
    private static final String TAG = "JPush";

    private static boolean sDebug;
    private static BasicPushNotificationBuilder sBuilder;
    private static int sNextNotificationId = 1;

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean(KEY_AUTH, true)) {
            log("init: collection not authorised, not registered");
            return;
        }
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            // The id is 19 random hex characters made on the device, where the real JPush gets its
            // registration id from its server.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        log("init: registration id " + registrationId);
        send(context, new Intent().putExtra(EXTRA_KIND, KIND_REGISTER).putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    /** The id init gave this device; "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt(KEY_BADGE, num).apply();
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        sBuilder = builder;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        log("setAlias " + alias);
        // The alias result is broadcast at once with error code 0, where the real JPush reports it
        // later and may report failure.
        aliasResult(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        log("deleteAlias");
        aliasResult(context, sequence, null);
    }

    /** The alias the device now has, or null. */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    /**
     * What the push server does for one message to this device: posts the notification and tells the
     * receiver it arrived. extras is the message's extras as a JSON object string. Returns the
     * notification's id.
     */
    public static int deliverNotification(Context context, String title, String content, String extras) {
        if (getRegistrationID(context).isEmpty()) {
            throw new IllegalStateException("JPush is not initialised on this device");
        }
        int notificationId = sNextNotificationId++;
        String msgId = String.valueOf(System.currentTimeMillis()) + notificationId;
        Intent event = new Intent()
                .putExtra(EXTRA_MSG_ID, msgId)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ALERT, content)
                .putExtra(EXTRA_EXTRA, extras);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送通知",
                        NotificationManager.IMPORTANCE_HIGH));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        BasicPushNotificationBuilder style = sBuilder != null ? sBuilder : new BasicPushNotificationBuilder(context);
        Intent opened = new Intent(event).putExtra(EXTRA_KIND, KIND_OPENED)
                .setAction(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        builder.setSmallIcon(style.statusBarDrawable)
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(style.notificationDefaults)
                .setContentIntent(PendingIntent.getBroadcast(context, notificationId, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = builder.build();
        notification.flags |= style.notificationFlags;
        manager.notify(notificationId, notification);
        send(context, event.putExtra(EXTRA_KIND, KIND_ARRIVED));
        return notificationId;
    }

    private static void aliasResult(Context context, int sequence, String alias) {
        send(context, new Intent().putExtra(EXTRA_KIND, KIND_ALIAS)
                .putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ALIAS, alias).putExtra(EXTRA_ERROR_CODE, 0));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setAction(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName()));
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
