/*
 * Shows the release notes for an app update and, when the button is tapped, downloads the APK with
 * a progress display and hands it to the system package installer. newInstance starts the screen
 * from the application context with the url, name and content extras. initView reads those extras
 * through initData before it binds the text and the click listener. oneself hides the button and
 * starts DownloadUpDate, which reports back through a ProgressListener. Success and already-exists
 * results both go to install, while a failure shows a toast and closes the screen.
 */
package com.zm.oa_android.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.FileProvider
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.App
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.databinding.ActivityUpdataBinding
import com.zm.oa_android.download.DownloadUpDate
import com.zm.oa_android.download.ProgressResponseBody
import java.io.File

class UpDateActivity : BaseActivity<ActivityUpdataBinding?>() {
    private var downloadUrl: String? = null
    private var downloadName: String? = null
    private var contentTxt: String? = null

    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun isWatermark(): Int {
       return  0
    }


    /**
     * initData has to run first, because contentTxt stays null until it reads the intent extras.
     */
    override fun initView() {
        initData()
        binding!!.updateContent.movementMethod = ScrollingMovementMethod()
        binding!!.progressBar.setEnabled(false)
        binding!!.updateContent.text = contentTxt
        binding!!.updateButtonLayout.setOnClickListener(View.OnClickListener {
            oneself()
        })
    }

    fun initData() {
        val intent = intent
        downloadUrl = intent.getStringExtra("url")
        // With an extra name of "2.0" this gives "/" + app name + "_2.0.apk". A missing name extra
        // is concatenated as the text "null".
        downloadName = "/" + DisplayUtils.getAppName() + "_" + intent.getStringExtra("name") + ".apk"
        contentTxt = intent.getStringExtra("content")
    }

    /**
     * Moves the percentage label so its right edge tracks the filled part of the bar. For example,
     * a layout 400 px wide at 50% with a 40 px label gives 200 - 40 = 160 px. At low progress the
     * result goes negative and is clamped to 0, so the label never slides left of the start.
     */
    private fun mobileText(process: Int) {
        binding!!.progressPlan.setText(process.toString() + "%")
        var move: Int =
            binding!!.progressLayout.getWidth() * process / 100 - binding!!.progressPlan.getWidth()
        if (move < 0) move = 0
        binding!!.progressPlan.setTranslationX(move.toFloat())
    }

    private fun oneself() {
        binding!!.progressLayout.visibility = View.VISIBLE
        binding!!.progressText.visibility = View.VISIBLE
        binding!!.updateButtonLayout.visibility = View.GONE
        DownloadUpDate.getInstance().download(
            downloadUrl,
            downloadName,
            object : ProgressResponseBody.ProgressListener {
                override fun onProgressUpdate(progress: Int) {
                    binding!!.progressBar.setProgress(progress)
                    this@UpDateActivity.mobileText(progress)
                }

                override fun onDownloadSuccess(file: File?, item: CloudFileBean.BaseFile?) {
                    install(file)
                }

                // An existing file is handled exactly like a finished download, so both paths go
                // straight to installation.
                override fun onDownloadExists(file: File?) {
                    install(file)
                }

                // A download failure closes the screen. On that path, this is the only way the
                // user leaves, since the back key is ignored.
                override fun onDownloadFailure(e: Exception) {
                    ToastUtils.show("下载更新包失败")
                    finish()
                }
            }
        )
    }

    /**
     * A null file stops here with a toast, and the screen stays open.
     */
    private fun install(apk: File?) {
        if (apk == null) {
            ToastUtils.show("安装文件为空")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0+表示版本号
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    this,
                    this.packageName + ".fileprovider",
                    apk
                ), "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(apk),
                "application/vnd.android.package-archive"
            )
        }
        // If no activity can handle the intent, the error is printed, a toast is shown and the
        // screen closes.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("安装失败")
            finish()
        }
    }

    override fun onBackPressed() {
        // 禁用当前页面返回键
    }

    companion object {
        /**
         * The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
         * this screen from it.
         */
        fun newInstance(url: String, name: String, content: String) {
            val context = App.getApplication()
            val intent1 = Intent(context, UpDateActivity::class.java)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent1.putExtra("url", url)
            intent1.putExtra("name", name)
            intent1.putExtra("content", content)
            context.startActivity(intent1)
        }
    }
}
