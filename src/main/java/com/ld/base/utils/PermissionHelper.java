/*
 * Turns the AndroidX multiple-permission contract into a fluent request with three outcome
 * callbacks. The helper owns one launcher, registered when it is constructed, and a field holding
 * the most recent Request. check() replaces that field, and run() either answers at once or
 * launches the system prompt. The launcher's callback then hands the returned grant map back to
 * whichever Request is current at that moment.
 */
package com.ld.base.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * 运行时权限：check(权限…) 后设置 onSuccess / onDenied / onNeverAskAgain，再 run()。已全部授予时直接
 * onSuccess；否则向用户申请：全部同意 onSuccess，拒绝 onDenied，拒绝且不再询问 onNeverAskAgain。
 * 须在页面 onStart 之前创建（它登记了申请结果的回调）。
 */
public class PermissionHelper {
    private final ComponentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    /**
     * Only the latest Request hears results, so calling check() again before the prompt answers
     * sends the answer to the new one.
     */
    private Request request;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (request != null) request.result(result);
        });
    }

    public Request check(String... permissions) {
        return request = new Request(permissions);
    }

    public class Request {
        private final String[] permissions;
        private Runnable success, denied, neverAskAgain;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public Request onSuccess(Runnable runnable) {
            success = runnable;
            return this;
        }

        public Request onDenied(Runnable runnable) {
            denied = runnable;
            return this;
        }

        public Request onNeverAskAgain(Runnable runnable) {
            neverAskAgain = runnable;
            return this;
        }

        public void run() {
            for (String permission : permissions) {
                // One missing grant launches the whole array, already granted permissions
                // included; an empty array skips the loop and succeeds at once.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    launcher.launch(permissions);
                    return;
                }
            }
            call(success);
        }

        private void result(Map<String, Boolean> granted) {
            for (String permission : permissions) {
                // A permission absent from the map counts as refused, and only the first refused
                // one decides which callback runs.
                if (!Boolean.TRUE.equals(granted.get(permission))) {
                    call(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ? denied : neverAskAgain);
                    return;
                }
            }
            call(success);
        }

        private void call(Runnable runnable) {
            if (runnable != null) runnable.run();
        }
    }
}
