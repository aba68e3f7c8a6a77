package com.zm.oa_android.manager;

import android.content.Context;
import android.content.Intent;

import com.zm.oa_android.activity.BlankActivity;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送的接收: a tapped notification opens BlankActivity with the push's extras (the process
 * JSON) as "data".
 */
public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent intent = new Intent(context, BlankActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", message.notificationExtras);
        context.startActivity(intent);
    }
}
