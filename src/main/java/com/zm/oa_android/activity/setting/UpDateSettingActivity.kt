/*
 * An update screen that downloads an APK and hands it to the system package installer. newInstance
 * packs url, name, content, size and mode into an Intent started from the application context, and
 * initData reads them back in initView. The confirm button calls oneself, which reveals the
 * progress views and starts DownloadUpDate with a listener. Progress moves the bar and the
 * percentage label. A finished or already-present file goes to install, while a failure shows a
 * toast and closes. The cancel button closes the screen, and back presses are ignored.
 */
package com.zm.oa_android.activity.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.content.FileProvider

import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.App
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.databinding.ActivityUpdataSettingBinding
import com.zm.oa_android.download.DownloadUpDate
import com.zm.oa_android.download.ProgressResponseBody

import java.io.File

class UpDateSettingActivity : BaseActivity<ActivityUpdataSettingBinding>() {

    private var downloadUrl: String? = null
    private var downloadName: String? = null
    private var contentTxt: String? = null
    /**
     * initData replaces this with a string template, so a missing "size" extra becomes the text
     * "null" rather than keeping "1".
     */
    private var size = "1"
    private var mode = 1

    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun initView() {
        initData()
        binding.progressBar.isEnabled = false
        binding.updateButtonCancel.setOnClickListener{
            finish()
        }
        binding.updateButtonConfirm.setOnClickListener{
            oneself()
        }
    }

    override fun isWatermark() = 0

    override fun onBackPressed() {

    }

    companion object {
        fun newInstance(url: String, name: String, content: String, size: String, mode: Int) {
            val intent = Intent(App.getApplication(), UpDateSettingActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
            // context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("name", name)
            intent.putExtra("content", content)
            intent.putExtra("mode", mode)
            intent.putExtra("size", size)
            App.getApplication().startActivity(intent)
        }
    }

    private fun initData() {
        intent.run {
            downloadUrl = getStringExtra("url")
            size = "${getStringExtra("size")}"
            // Builds the target file name with a leading slash. For example, a name of 2.0 gives
            // "/" + app name + "_2.0.apk".
            downloadName = "/${DisplayUtils.getAppName()}_${getStringExtra("name")}.apk"
            contentTxt = getStringExtra("content")
            mode = getIntExtra("mode", 1)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun mobileText(process: Int) {
        binding.progressPlan.text = "$process%"
        // Multiplying before dividing keeps integer precision: 999 * 1 / 100 gives 9, whereas 999
        // / 100 * 1 would give 9 as well but loses more at other widths.
        val q = (binding.progressLayout.width * process / 100)
        val s = (if (q > binding.progressPlan.width) (q - binding.progressPlan.width) else 0).toFloat()
        binding.progressPlan.translationX = s
    }

    private fun oneself() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.progressText.visibility = View.VISIBLE
        binding.updateButtonMode.visibility = View.GONE
        binding.updateButtonLine.visibility = View.GONE

        DownloadUpDate.getInstance().download(downloadUrl,downloadName,size, object :ProgressResponseBody.ProgressListener{
            // These callbacks touch views directly, so they must be invoked on the main thread.
            override fun onProgressUpdate(progress: Int) {
                binding.progressBar.progress = progress
                mobileText(progress)
            }

            override fun onDownloadSuccess(file: File?, item: CloudFileBean.BaseFile?) {
                install(file)
            }

            // A file that already exists goes straight to the installer without being downloaded
            // again.
            override fun onDownloadExists(file: File?) {
                install(file)
            }

            override fun onDownloadFailure(e: Exception?) {
                ToastUtils.show("下载更新包失败，${e?.message}")
                finish()
            }
        })
    }

    /**
     * A null file shows a toast and closes the screen without launching anything.
     */
    private fun install(apk: File?) {
        if (apk == null) {
            ToastUtils.show("安装文件为空")
            finish()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val contentUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", apk)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
        }
        try {
            // finally closes the screen whether or not an installer activity could be started.
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            finish()
        }
    }
}
