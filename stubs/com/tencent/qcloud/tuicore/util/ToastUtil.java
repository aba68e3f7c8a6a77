package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore): shows a toast on the main thread. */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        // Each call shows a new toast; TUICore cancels the previous toast first.
        Runnable r = () -> Toast.makeText(TUIConfig.getAppContext(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
