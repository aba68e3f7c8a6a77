package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): like the SDK, callbacks and listeners run
 * on the main thread; a call made on the main thread is answered before it returns.
 */
final class Dispatch {
    private Dispatch() {
    }

    static void main(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) main(cb::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) main(() -> cb.onSuccess(value));
    }

    static void fail(V2TIMCallback cb, int code) {
        if (cb != null) main(() -> cb.onError(code, IMServer.describe(code)));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code) {
        if (cb != null) main(() -> cb.onError(code, IMServer.describe(code)));
    }
}
