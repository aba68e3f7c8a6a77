/*
 * Wraps Bugly CrashReport: init starts reporting with the application context and the debug flag
 * off, then records the user id and a fixed app package. The static setters call Bugly directly
 * and keep no state of their own.
 */
package com.ld.base.oa;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportManager {
    public static void init(String userID) {
        CrashReport.initCrashReport(Utils.getApp().getApplicationContext(), "BUGLY_APP_ID", false);
        setUserID(userID);
        setAppName();
    }
    public static void setUserID(String userID) {
        // Concatenating with an empty string turns a null id into the text null.
        CrashReport.setUserId(""+userID);
    }
    public static void setAppName(){
        CrashReport.setAppPackage(Utils.getApp().getApplicationContext(),"com.zm.oa_android");
    }
    public static void setDeviceModel(String deviceModel) {
        CrashReport.setDeviceModel(Utils.getApp().getApplicationContext(),deviceModel);
    }

    public static void postException(String errorMessage) {
        CrashReport.postCatchedException(new Exception(errorMessage));
    }
}
