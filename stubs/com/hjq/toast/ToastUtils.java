/*
 * Shows one toast per call on the main thread, posting it there from other threads. Empty text
 * shows nothing, a call before init throws, and text over 20 characters defaults to a long
 * duration.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for hjq Toaster (ToastUtils, v11 API): shows a real {@link android.widget.Toast} on the main
 * thread, plain for text, with the style's view when {@link ToastParams#style} is set.
 */
public final class ToastUtils {

    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void showShort(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = Toast.LENGTH_SHORT;
        show(params);
    }

    public static void show(ToastParams params) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        if (params == null || TextUtils.isEmpty(params.text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            MAIN.post(() -> showNow(params));
        }
    }

    private static void showNow(ToastParams params) {
        int duration = params.duration >= 0 ? params.duration
                : (params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        Toast toast;
        if (params.style == null) {
            toast = Toast.makeText(sApplication, params.text, duration);
        } else {
            // Only the style's view is used here. Toaster also places the toast by the style's
            // gravity and offsets.
            View view = params.style.createView(sApplication);
            TextView message = view.findViewById(android.R.id.message);
            if (message == null) {
                message = firstTextView(view);
            }
            if (message != null) {
                message.setText(params.text);
            }
            toast = new Toast(sApplication);
            toast.setView(view);
            toast.setDuration(duration);
        }
        toast.show();
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
