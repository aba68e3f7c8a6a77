package com.tencent.qcloud.tuicore;

import android.content.Context;

/**
 * Stand-in for TUICore (com.tencent.qcloud.tuicore): the application context, the logged-in user's
 * profile and the download folders under the app's files directory.
 */
public class TUIConfig {
    private static Context appContext;
    private static String selfUserId;
    private static String selfNickName;
    private static String selfFaceUrl;

    /** The running application (the context ServiceInitializer or TUILogin.login gave, if it can't be asked). */
    public static Context getAppContext() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (ReflectiveOperationException ignored) {
        }
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getDefaultAppDir() {
        return getAppContext().getFilesDir().getAbsolutePath();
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

    /** The logged-in user's nickname (null when nobody is logged in). */
    public static String getSelfNickName() {
        return isSelf() ? selfNickName : null;
    }

    public static String getSelfFaceUrl() {
        return isSelf() ? selfFaceUrl : null;
    }

    static void setSelfInfo(String userId, String nickName, String faceUrl) {
        selfUserId = userId;
        selfNickName = nickName;
        selfFaceUrl = faceUrl;
    }

    private static boolean isSelf() {
        return selfUserId != null && selfUserId.equals(TUILogin.getLoginUser());
    }
}
