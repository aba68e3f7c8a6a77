/*
 * Dispatches each broadcast by its kind extra to one of four callbacks: registration, alias
 * result, notification arrived and notification opened. Any other kind is dropped without a
 * callback. The JPush receiver also has callbacks this stub lacks, such as those for custom
 * messages and tag results.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush (JPushMessageReceiver): the app's push receiver extends this and is declared in
 * the manifest with an intent filter for {@link JPushInterface#ACTION_RECEIVE_MESSAGE}; the push host
 * ({@link JPushInterface}) broadcasts to it and this base hands each event to the matching callback.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(JPushInterface.EXTRA_KIND);
        if (JPushInterface.KIND_REGISTER.equals(kind)) {
            onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.KIND_ALIAS.equals(kind)) {
            JPushMessage message = new JPushMessage();
            message.alias = intent.getStringExtra(JPushInterface.EXTRA_ALIAS);
            message.sequence = intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0);
            message.errorCode = intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0);
            onAliasOperatorResult(context, message);
        } else if (JPushInterface.KIND_ARRIVED.equals(kind) || JPushInterface.KIND_OPENED.equals(kind)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (JPushInterface.KIND_ARRIVED.equals(kind)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
