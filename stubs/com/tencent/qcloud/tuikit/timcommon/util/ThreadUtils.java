package com.tencent.qcloud.tuikit.timcommon.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): runs work on the main thread. */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
