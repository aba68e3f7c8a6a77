/*
 * Events are kept per key and subKey joined by a newline, with no duplicate in a list, and are
 * notified on the caller's thread in the order they were registered. Both start methods look up
 * the package's manifest activities and take the first whose class name ends with a dot and the
 * given name. startActivityForResult registers a fresh launcher under a new numbered key on each
 * call and unregisters it when the result arrives.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for TUICore (com.tencent.qcloud.tuicore): starts activities by their simple class name (any
 * activity of the manifest, the app's own or TUIKit's) and passes events between the TUIKit parts.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();
    private static final AtomicInteger resultKeys = new AtomicInteger();

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUIConfig.getAppContext();
        Intent intent = intentFor(context, activityName, param);
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the activity and hands its result to resultCallback (caller: an activity or a fragment). */
    public static void startActivityForResult(ActivityResultCaller caller, String activityName, Bundle param,
                                              ActivityResultCallback<ActivityResult> resultCallback) {
        ComponentActivity activity = caller instanceof ComponentActivity ? (ComponentActivity) caller
                : caller instanceof Fragment ? ((Fragment) caller).requireActivity() : null;
        Intent intent = activity == null ? null : intentFor(activity, activityName, param);
        if (intent == null) return;
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("TUICore#" + resultKeys.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (resultCallback != null) resultCallback.onActivityResult(result);
                });
        launcher[0].launch(intent);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.computeIfAbsent(key + "\n" + subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "\n" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "\n" + subKey);
        if (list == null) return;
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }

    private static Intent intentFor(Context context, String activityName, Bundle param) {
        if (context == null || activityName == null) return null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    if (a.name.endsWith("." + activityName)) {
                        Intent intent = new Intent();
                        intent.setClassName(context, a.name);
                        if (param != null) intent.putExtras(param);
                        return intent;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info: " + e.getMessage());
        }
        Log.e(TAG, "no activity named " + activityName);
        return null;
    }
}
