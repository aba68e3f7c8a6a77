/*
 * Static logcat wrappers, one per level, gated by a process-wide flag that starts on.
 */
package com.ld.base.utils;

import android.util.Log;

import com.ld.base.oa.OaGlobalConstant;

/**
 * Logcat under the app's tag; nothing is written while debuggable is off.
 */
public class LogUtils {
    private static boolean debuggable = true;

    public static void setDebuggable(boolean debuggable) {
        LogUtils.debuggable = debuggable;
    }

    public static void v(String msg) {
        // "" + msg turns null into the text "null", so Log never receives a null message.
        if (debuggable) Log.v(OaGlobalConstant.OAGC_TAG_LOG, "" + msg);
    }

    public static void d(String msg) {
        if (debuggable) Log.d(OaGlobalConstant.OAGC_TAG_LOG, "" + msg);
    }

    public static void i(String msg) {
        if (debuggable) Log.i(OaGlobalConstant.OAGC_TAG_LOG, "" + msg);
    }

    public static void w(String msg) {
        if (debuggable) Log.w(OaGlobalConstant.OAGC_TAG_LOG, "" + msg);
    }

    public static void e(String msg) {
        if (debuggable) Log.e(OaGlobalConstant.OAGC_TAG_LOG, "" + msg);
    }

    // 长日志：按 logcat 单条上限分段输出
    public static void l(String msg) {
        if (!debuggable || msg == null) return;
        // Steps through in 3000-character chunks: a 7000-character message logs as 3000, 3000 and
        // 1000, and Math.min stops the last chunk at the end.
        for (int i = 0; i < msg.length(); i += 3000) {
            Log.i(OaGlobalConstant.OAGC_TAG_LOG, msg.substring(i, Math.min(msg.length(), i + 3000)));
        }
    }
}
