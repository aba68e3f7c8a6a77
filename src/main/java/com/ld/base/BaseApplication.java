/*
 * Sets up the app-wide libraries in onCreate and hooks activity creation and destruction into
 * AppManager, so its stack follows the activities that exist. The static application field backs
 * getApplication, which DisplayUtils and IntentUtils call. getApplication returns null until
 * onCreate has run.
 */
package com.ld.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.utils.MKVUtils;

/**
 * Base of the app's Application: toast, key-value storage, utilcode and the event bus are ready
 * before the subclass's onCreate body runs, and every activity is kept in AppManager's stack.
 */
public class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so getApplication works from this point on.
        application = this;
        Utils.init(this);
        ToastUtils.init(this);
        MKVUtils.init(this);
        // With lifecycleObserverAlwaysActive(true), event-bus observers bound to a lifecycle still
        // get events while their screen is in the background, not only while it is active.
        LiveEventBus.config().setContext(this).lifecycleObserverAlwaysActive(true);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Added on creation, so the stack is in creation order and its last element is the
                // newest activity.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removing on destruction is what shrinks the stack after AppManager's finish
                // calls.
                AppManager.getAppManager().removeActivity(activity);
            }

            // The remaining lifecycle steps are not tracked.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }
}
