/*
 * Gives default ProgressListener callbacks: progress, success and an already-downloaded file are
 * only logged, and failure shows a fixed toast, logs the exception message and dismisses
 * CloudDownloadDialog. Extending classes may override any of these defaults.
 */
package com.zm.oa_android.download;

import com.hjq.toast.ToastUtils;
import com.ld.base.utils.LogUtils;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.dialog.CloudDownloadDialog;

import java.io.File;

public abstract class DownloadListener implements ProgressResponseBody.ProgressListener {
    @Override
    public void onProgressUpdate(int percent) {
        LogUtils.i("下载文件进度，百分比" + percent);
    }

    @Override
    public void onDownloadSuccess(File file, CloudFileBean.BaseFile item) {
        LogUtils.i("下载文件成功，路径" + file.getAbsolutePath());
    }

    @Override
    public void onDownloadExists(File file) {
        LogUtils.i("已下载过该文件，路径" + file.getAbsolutePath());
    }

    @Override
    public void onDownloadFailure(Exception e) {
        ToastUtils.show("下载文件失败");
        LogUtils.e("下载文件失败， 原因--->" + e.getMessage());
        CloudDownloadDialog.dismiss();
    }
}
