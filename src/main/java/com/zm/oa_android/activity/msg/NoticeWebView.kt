/*
 * Shows one notice in a web view and, for notices that need checking, lets the user confirm
 * receipt. The bean arrives as a Parcelable extra; initView closes with a toast if it is missing.
 * Otherwise initView sets the title, zoom and web options and the button state, then loads
 * redirectUrl. The button sends loadSendCheck through NoticeMsgModel, and the sendCheck observer
 * greys the button out once a reply comes. Page start and finish drive the loading indicator, and
 * lifecycle calls and activity results are passed on to the web view.
 */
package com.zm.oa_android.activity.msg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.bean.MainHomeBean.NotificationBean
import com.zm.oa_android.databinding.ActivityNoticeWebBinding
import com.zm.oa_android.model.NoticeMsgModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.weight.AdvancedWebView

class NoticeWebView : BaseActivity<ActivityNoticeWebBinding>(), AdvancedWebView.Listener {

    /**
     * Null until initView reads the extra; after the null check, later code unwraps it with !!.
     */
    private var bean: NotificationBean? = null

    private lateinit var viewModel: NoticeMsgModel


    override fun initView() {
        bean = intent.getParcelableExtra(NOTICE_DATA)
        // Returning here matters: the rest of initView and showSendButton unwrap the bean and
        // would fail on null.
        if (bean == null) {
            ToastUtils.show("公告数据异常")
            finish()
            return
        }
        viewModel = ViewModelProvider(this)[NoticeMsgModel::class.java]
        viewModel.attachLoading(showLoading())

        binding.bar.commonlyTitle.text = bean!!.title

        // Built-in zoom with displayZoomControls off allows pinch zoom without on-screen zoom
        // buttons.
        binding.webview.settings.setSupportZoom(true) //支持缩放
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.displayZoomControls = false

        binding.webview.setListener(this, this)
        binding.webview.setMixedContentAllowed(true)
        binding.webview.setCookiesEnabled(true)

        // Must run after bean is set, since it unwraps it.
        showSendButton()

        // Example: fileName "report.pptx" ends in "pptx", which contains "ppt", so "&version=v1"
        // is appended; a null fileName gives false and nothing is added.
        val ppt = bean?.fileName?.split(".")?.last()?.contains("ppt") ?: false

        val mode = if (ppt) "&version=v1" else ""
        binding.webview.loadUrl(bean!!.redirectUrl + mode)
    }

    private fun showSendButton() {
        bean!!.apply {
            if (backlog) {
                binding.button.visibility = View.VISIBLE
                // An isCheck of 1 means the user already checked this notice, so the button starts
                // disabled.
                val enabled = isCheck == 1
                enabledSendButton(enabled)
            } else {
                binding.button.visibility = View.GONE
            }
        }
    }

    /**
     * true shows the finished 已查收 state, false the active 确认查收 state.
     */
    private fun enabledSendButton(b: Boolean) {
        if (b) {
            binding.button.isEnabled = false
            binding.button.alpha = 0.5f
            binding.button.text = "已查收"
        } else {
            binding.button.isEnabled = true
            binding.button.alpha = 1f
            binding.button.text = "确认查收"
        }
    }

    override fun setClickListener() {

        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel.loadSendCheck(bean?.fId)
            }
        })

    }

    override fun modelChange() {
        //返回发送结果
        viewModel.sendCheck.observe(this, object : BaseObserver<Any?>() {
            override fun onSuccess(objOne: Any?) {
                super.onSuccess(objOne)
                enabledSendButton(true)
                ToastUtils.show("查收成功")
            }

            // A message reply is also treated as a successful check and disables the button.
            override fun onToast(msg: String) {
                super.onToast(msg)
                enabledSendButton(true)
                ToastUtils.show("查收成功")
            }

            override fun onReset() {
                viewModel.loading.value = false
            }
        })
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {
        // Raises the loading indicator; onPageFinished lowers it through hideLoading.
        showLoading().value = true
    }

    override fun onPageFinished(url: String) {
        hideLoading()
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
    }

    override fun onExternalPageRequest(url: String) {
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    @SuppressLint("NewApi")
    override fun onPause() {
        // The web view pauses before the activity does, and onDestroy likewise tears it down
        // before super.onDestroy.
        binding.webview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.webview.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Passes results on so the web view can handle requests it started itself.
        binding.webview.onActivityResult(requestCode, resultCode, intent)
    }


    override fun isWatermark(): Int {
        return 0
    }

    companion object {
        const val NOTICE_DATA = "NoticeWebView_data"
        /**
         * Puts the bean under NOTICE_DATA, which initView reads back as a Parcelable.
         */
        fun newInstance(
            act: Activity,
            bean: NotificationBean
        ) {
            val intent = Intent(act, NoticeWebView::class.java)
            intent.apply {
                putExtra(NOTICE_DATA, bean)
            }

            act.startActivity(intent)
        }

    }

}
