package com.tencent.qcloud.tuicore;

import android.content.Context;

/**
 * Stand-in for TUICore (com.tencent.qcloud.tuicore): the application context, the logged-in user's
 * profile and the download folders under the app's files directory.
 */
public class TUIConfig {
    private static Context appContext;
    private static String selfNickName;
    private static String selfFaceUrl;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getDefaultAppDir() {
        return appContext.getFilesDir().getAbsolutePath();
    }

    public static String getImageDownloadDir() {
        return getDefaultAppDir() + "/image/download/";
    }

    public static String getRecordDownloadDir() {
        return getDefaultAppDir() + "/record/download/";
    }

    public static String getVideoDownloadDir() {
        return getDefaultAppDir() + "/video/download/";
    }

    public static String getFileDownloadDir() {
        return getDefaultAppDir() + "/file/download/";
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static String getSelfFaceUrl() {
        return selfFaceUrl;
    }

    static void setSelfInfo(String nickName, String faceUrl) {
        selfNickName = nickName;
        selfFaceUrl = faceUrl;
    }
}
