/*
 * Wipes the app's cached data: it drops Glide's in-memory image cache, deletes the update-download
 * folder, the private sdk and webcache directories and five download subfolders under the TUI
 * default app directory, then overwrites two stored lists with empty ones.
 */
package com.zm.oa_android.utli;

import com.blankj.utilcode.util.ThreadUtils;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.FileUtils;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.zm.oa_android.App;

import java.util.ArrayList;

public class ClearCacheUtils {

    public static void clearAll(){
        // Glide only allows clearing its memory cache on the main thread, so this step is posted
        // there while the file deletions below continue on the calling thread.
        ThreadUtils.runOnUiThread(() -> GlideApp.get(App.getApplication()).clearMemory());
        String appDir = TUIConfig.getDefaultAppDir();
        FileUtils.deleteFolder(App.getApplication().getExternalFilesDir("apk_update").getAbsolutePath());
        FileUtils.deleteDirectory2(App.getApplication().getApplicationContext().getDir("sdk",0).getPath());
        FileUtils.deleteDirectory2(App.getApplication().getApplicationContext().getDir("webcache",0).getPath());
        FileUtils.deleteDirectory2(appDir + "/file/download");
        FileUtils.deleteDirectory2(appDir + "/image/download");
        FileUtils.deleteDirectory2(appDir + "/video/download");
        FileUtils.deleteDirectory2(appDir + "/media/download");
        FileUtils.deleteDirectory2(appDir + "/record/download");
        MKVManger.putRecentlyList(MKVManger.EXAMINE_RECENTLY, new ArrayList<>());
        MKVManger.putWorkBenchAllList(new ArrayList<>());
    }

}
