package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): asks for a runtime permission by
 * type (1 camera, 2 microphone, 3 storage) through utilcode's PermissionUtils. Storage needs no
 * permission from Android 13 on (the system pickers grant access).
 */
public class PermissionHelper {
    public static final int PERMISSION_CAMERA = 1;
    public static final int PERMISSION_MICROPHONE = 2;
    public static final int PERMISSION_STORAGE = 3;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String[] permissions;
        switch (type) {
            case PERMISSION_CAMERA:
                permissions = new String[]{Manifest.permission.CAMERA};
                break;
            case PERMISSION_MICROPHONE:
                permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                break;
            case PERMISSION_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    callback.onGranted();
                    return;
                }
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                break;
            default:
                callback.onDenied();
                return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }
}
