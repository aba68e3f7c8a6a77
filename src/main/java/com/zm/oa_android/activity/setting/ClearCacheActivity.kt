/*
 * Shows how much downloaded data can be removed and removes it on request. initView sums the sizes
 * of the update-package folder and five TUIConfig download folders into size, then formats the
 * total once into length. On the first press the button clears Glide's memory cache and runs
 * ClearCacheUtils.clearAll on a worker thread, then switches the screen to its finished state. The
 * button's text doubles as that state, and a second press closes the screen.
 */
package com.zm.oa_android.activity.setting

import android.view.View

import com.hjq.toast.ToastUtils
import com.ld.base.BaseApplication
import com.ld.base.activity.BaseActivity
import com.ld.base.config.GlideApp
import com.ld.base.utils.FileUtils
import com.ld.base.utils.StringUtils
import com.tencent.qcloud.tuicore.TUIConfig
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityClearCacheBinding
import com.zm.oa_android.utli.ClearCacheUtils

class ClearCacheActivity : BaseActivity<ActivityClearCacheBinding>() {

    /**
     * Running total in whatever unit getAutoFileOrFilesSize returns. It is not reset after
     * clearing, which is why the button text rather than size decides what a press does.
     */
    var size = 0L
    private var length = ""
    private var imPath = ""

    override fun initView() {
        binding.bar.commonlyTitle.text = "一键清理"

        imPath = TUIConfig.getDefaultAppDir()

        // getExternalFilesDir can return null, so the call may receive a null path here.
        size += FileUtils.getAutoFileOrFilesSize(BaseApplication.getApplication().getExternalFilesDir("apk_update")?.absolutePath)
        size += FileUtils.getAutoFileOrFilesSize(imPath + "/file/download")
        size += FileUtils.getAutoFileOrFilesSize(imPath + "/image/download")
        size += FileUtils.getAutoFileOrFilesSize(imPath + "/media/download")
        size += FileUtils.getAutoFileOrFilesSize(imPath + "/record/download")
        size += FileUtils.getAutoFileOrFilesSize(imPath + "/video/download")

        // Computed once, then reused for the "saved space" message after clearing.
        length = FileUtils.kb2mb("$size")

        binding.size.text = length
    }

    override fun setClickListener() {
        binding.button.setOnClickListener {
            // The button text "完成" is only set once clearing has finished, so it marks the done
            // state.
            if (binding.button.text == "完成"){
                finish()
            }else{
                // A zero total shows a toast and skips clearing entirely.
                if (size == 0L){
                    ToastUtils.show("没有可清理的缓存数据")
                    return@setOnClickListener
                }
                showLoading().value = true
                // Glide's clearMemory must run on the main thread, so it runs here before the
                // worker thread starts.
                GlideApp.get(this).clearMemory()
                // File deletion runs off the main thread, and the view changes are posted back
                // with runOnUiThread because views may only be touched on the main thread.
                Thread{
                    ClearCacheUtils.clearAll()
                    runOnUiThread{
                        binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_cache_succeed, 0, 0, 0)
                        binding.text.text = "清理完成"
                        binding.size.visibility = View.GONE
                        binding.hint.text = StringUtils.stringChangeColor(length,"为您节省了"+length+"空间", "#4371E4")
                        binding.hint.visibility = View.VISIBLE
                        binding.button.text = "完成"
                        hideLoading()
                        ToastUtils.show("缓存清理成功")
                    }
                }.start()
            }
        }
    }
}
