/*
 * Sets up JPush notifications and manages the push alias tied to the stored user id. init returns
 * early unless MKVManger.getFirst() is 10. Otherwise it starts JPush, installs a default
 * notification style, creates the channel on Android O and later, and schedules the alias.
 * setAlias and clearAlias post delayed work through a no-argument Handler, so the calling thread
 * needs a Looper. The two play methods give sound or vibration on demand, separately from init.
 */
package com.zm.oa_android.manager;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.utli.MKVManger;

public class JPushManager {


    public static void init(Application application) {
        // 仅在标记为 10 时初始化
        if (MKVManger.getFirst() != 10) return;

        /**
         *  设置 是否开启 debug
         */
        JPushInterface.setDebugMode(true);    /** 设置开启日志,发布时请关闭日志*/
        JPushInterface.init(application);  /**  初始化 JPush */
        JPushInterface.setBadgeNumber(application, -1);  /** 初始化角标 -1 */
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(application);  /** 设置通知属性 */
        builder.statusBarDrawable = R.mipmap.jpush_notification_icon;// 设置状态栏图标
        // Lights, sound and vibration defaults are OR'd into one bitmask. The flags make the
        // notification dismiss when tapped and flash the LED.
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;  // 设置为铃声与震动都要
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS; // 设置为自动消失和呼吸灯闪烁
        JPushInterface.setDefaultPushNotificationBuilder(builder);

        /** 初始化 频道  群组 */
        initChannel(application);

        /** 设置 别名 */
        setAlias();
    }

    /**
     * 设置 别名
     */
    public static void setAlias() {
        String alias = MKVManger.getUserId();
        // No alias is set when no user id is stored.
        if (!StringUtils.isEmpty(alias)) {
            // Runs 6000 ms later on the calling thread's Looper. The id is captured now, so a
            // later change of user doesn't affect this call.
            new Handler().postDelayed(() -> {
                LogUtils.i("RegistrationID------->>>" + JPushInterface.getRegistrationID(App.getApplication()));
                // 1000 is the sequence value passed to JPush, and clearAlias passes the same
                // value.
                JPushInterface.setAlias(App.getApplication(), 1000, alias);
            }, 6000L);
        }
    }


    /**
     * 别名 清除
     */
    public static void clearAlias() {
        // After 1000 ms, deletes the alias and then sets it to the fixed string "0" in the same
        // task.
        new Handler().postDelayed(() -> {
            JPushInterface.deleteAlias(App.getApplication(), 1000);
            JPushInterface.setAlias(App.getApplication(), 1000, "0");
        }, 1000L);
    }


    /** 初始化 频道 群组 */
    private static void initChannel(Application application) {
        // Notification channels and groups exist only from API 26, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取系统的通知管理器
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // 创建通知渠道组
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("MyGroupId", "自定义通知组");
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                // 创建通知渠道
                NotificationChannel channel = new NotificationChannel("android", "自定义通知", NotificationManager.IMPORTANCE_HIGH);
                // Links the channel, whose id is "android", to the group created just above
                // through the shared "MyGroupId" string.
                channel.setGroup("MyGroupId");
                channel.enableLights(true);
                channel.enableVibration(true);
                // The system default notification sound is set with null audio attributes.
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * 播放 默认的 铃声
     */
    public static void playNotificationRing(Context context) {
        // Plays the current system default notification sound once per call.
        Ringtone notification = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)); // 获取系统默认通知铃声
        notification.play();
    }


    /**
     * 播放 默认的 震动
     */
    public static void playNotificationVibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates off and on times: wait 0, vibrate 180 ms, pause 80 ms, vibrate
        // 120 ms. A repeat index of -1 plays it once.
        vibrator.vibrate(new long[]{0L, 180L, 80L, 120L}, -1);
    }
}
