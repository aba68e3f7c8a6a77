/*
 * Checks whether the calling code runs in the app's main process, the one whose process name
 * equals the package name. It does this by matching the current pid against ActivityManager's
 * running process list. When that list is null, it falls back to running services and matches pid
 * and the service's package name instead.
 */
package com.zm.oa_android.utli;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

public class MainProcessUtils {

    /**
     * 判断是否包位于主进程      <br/>
     *
     * @return 包位于主进程, 返回true, 否则返回false
     */
    public static boolean isMainProcess(Application application) {
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();

        // 获得运行在Android系统中的所有进程的信息,然后找到指定包名和进程号的进程信息,如果找到了,则说明该包名的服务位于指定Pid所在的进程
        // 一般来说这个列表里会有当前手机上运行的所有进程信息，这些信息包括进程的id、包名、服务名等
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // The fallback runs only when the list is null. An empty list skips the loop below and
        // returns false.
        if (processInfos == null) {
            List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(Integer.MAX_VALUE);
            if (infos == null) {
                return false;
            }

            for (ActivityManager.RunningServiceInfo info : infos) {
                if (info.pid == myPid && mainProcessName.equals(info.service.getPackageName())) {
                    return true;
                }
            }

            return false;
        } else {

            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    // myPid指定的的包名等于主进程名
                    return true;
                }
            }
        }
        return false;
    }
}
