package com.tencent.qcloud.tuikit.tuisearch.util;

import android.util.Log;

/** Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): the module's log, to android.util.Log. */
public class TUISearchLog {
    public static void d(String tag, String msg) {
        Log.d("TUISearch-" + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e("TUISearch-" + tag, String.valueOf(msg));
    }
}
