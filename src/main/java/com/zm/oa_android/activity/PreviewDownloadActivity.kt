/*
 * Shows progress while DownloadEncryption fetches a file, then hands the file to another app for
 * viewing. Callers start it through newInstance, and initView reads those four extras before
 * anything else. A timer nudges the bar forward until the first real progress report cancels it. A
 * successful download, or a file already present, is stored in data and opened, and the share
 * button reopens that stored file. Success also posts the id on a LiveEventBus channel named by
 * that id.
 */
package com.zm.oa_android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.SeekBar

import androidx.core.content.FileProvider

import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.LogUtils
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.databinding.ActivityPreviewDownloadBinding
import com.zm.oa_android.download.DownloadEncryption
import com.zm.oa_android.download.ProgressResponseBody

import java.io.File

class PreviewDownloadActivity : BaseActivity<ActivityPreviewDownloadBinding>() {

    private var down = ""
    private var name = ""
    private var id = ""
    private var size = ""

    /**
     * Null until a download succeeds or finds the file already present; shearFile refuses to open
     * while it is null.
     */
    private var data: File?=null

    companion object {
        /**
         * Puts all four extras that initData requires; a missing one makes initData's non-null
         * cast throw.
         */
        fun newInstance(act: Activity, down: String, name: String, id: String, size: String) {
            val intent = Intent(act, PreviewDownloadActivity::class.java)
            intent.putExtra("down", down)
            intent.putExtra("name", name)
            intent.putExtra("id", id)
            intent.putExtra("size", size)
            act.startActivity(intent)
        }
    }

    override fun isWatermark(): Int {
        return 0
    }

    override fun initView() {
        initData()

        binding.bar.commonlyTitle.text = "加密"
        // The bar only displays progress, so dragging is disabled; programmatic changes still
        // reach the change listener.
        binding.progressBar.isEnabled = false
        // Started before the download so the bar moves even before any progress report arrives;
        // with a 500 ms tick over 60 s it adds at most about 120 steps.
        timer.start()

        DownloadEncryption.getInstance()
            .download(down, name,size, object : ProgressResponseBody.ProgressListener {
                override fun onProgressUpdate(progress: Int) {
                    // The first real report ends the simulated movement so the two sources don't
                    // both drive the bar.
                    timer.cancel()
                    binding.progressBar.progress = progress
                }

                override fun onDownloadSuccess(file: File, item: CloudFileBean.BaseFile?) {
                    binding.progressBar.progress = 100
                    runOnUiThread {
                        binding.text.visibility = View.GONE
                        binding.over.visibility = View.VISIBLE
                    }
                    // Posts on a channel named by the file id, so only observers of that same id
                    // are notified.
                    LiveEventBus.get<String>(id).post(id)
                    data=file
                    shearFile()
                }

                override fun onDownloadExists(file: File) {
                    timer.cancel()
                    data=file
                    shearFile()
                }

                override fun onDownloadFailure(e: Exception) {
                    timer.cancel()
                    ToastUtils.show(e.message ?: "下载失败")
                }
            })
    }

    private fun initData() {
        val intent = intent
        // The `as String` casts throw if an extra is absent, so every caller must pass all four
        // values.
        down = intent.getStringExtra("down") as String
        name = intent.getStringExtra("name") as String
        id = intent.getStringExtra("id") as String
        size = intent.getStringExtra("size") as String
        LogUtils.e("down---->>$down")

    }

    override fun setClickListener() {
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for timer and download updates as well as touches, keeping the percentage
                // label in step with the bar.
                binding.number.text="$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.share.setOnClickListener {
            // Reopens the last file; before any download finishes this only shows the empty-file
            // toast.
            shearFile()
        }
    }

    private fun shearFile(){
        if(data==null){
            ToastUtils.show("下载的文件为空")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0以上要通过FileProvider将File转化为Uri
            // Lets the receiving app read the content Uri for this one intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Must match a FileProvider authority declared by the app, otherwise getUriForFile
            // throws IllegalArgumentException.
            val authority = "${packageName}.fileprovider"
            val contentUri: Uri = FileProvider.getUriForFile(this, authority, data!!)
            intent.setData(contentUri)
        } else {
            // Before Android 7.0 a plain file Uri is used, typed from the file extension.
            intent.setDataAndType(
                Uri.fromFile(data!!),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(data!!.extension.lowercase()) ?: "*/*"
            )
        }
        try {
            startActivity(intent)
        } catch (e: Exception) { // 系统没有找到能够匹配该意图的Activity时捕获异常
            e.printStackTrace()
            ToastUtils.show("文件损坏，无法打开")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks once the screen is gone, since onTick writes to the binding.
        timer.cancel()
    }

    /**
     * Created with the activity, before initView runs, so timer.start and timer.cancel always have
     * an instance.
     */
    private val timer = MyTimer()
    /**
     * Inner class so onTick can reach the activity's binding; runs 1000*60 ms in total, ticking
     * every 500 ms.
     */
    inner class MyTimer :CountDownTimer(1000*60,500){
        override fun onTick(mills: Long) {
            // Adds one to whatever the bar shows; the SeekBar clamps progress at its max, so
            // further ticks have no effect.
            val timer=binding.progressBar.progress+1
            LogUtils.e("---->>>$timer")
            binding.progressBar.progress = timer
        }

        override fun onFinish() {
        }
    }

}
