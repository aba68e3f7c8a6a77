/*
 * Shows a learning page in a com.tencent.smtt WebView. The page is configured by the url, data and
 * title extras that newInstance puts on the Intent. loadUrl builds the full preview URL, installs
 * the page client and the OaJSBridge object, and then only requests the watermark. The page itself
 * is loaded from the watermark observer in modelChange: with watermark text when the request
 * succeeds, otherwise with the URL as built. The page can switch orientation through the bridge,
 * and onConfigurationChanged hides the title bar in landscape and shows it in portrait.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.activity.BaseWebViewActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.StringUtils
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.databinding.ActivityLearningWebBinding
import com.zm.oa_android.model.CloudDiskModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import com.zm.oa_android.utli.PreviewUrlWatermarkUtils

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class LearningCenterWebView : BaseWebViewActivity<ActivityLearningWebBinding>() {
    /**
     * Left empty; the toolbar text here is set only from the title extra in loadUrl.
     */
    override fun setTitle(title: String) {
    }

    /**
     * Shown in the toolbar, sent as the title URL parameter, and used as the text of "fileName"
     * watermark entries.
     */
    private var title = ""
    private var data = ""
    /**
     * Holds the raw url extra at first, is replaced by the full preview URL in loadUrl, and gets
     * the watermark parameters appended in setWatermark.
     */
    private var url = ""
    override fun getGroup(): ViewGroup {
        return binding.root
    }


    private lateinit var model: CloudDiskModel
    override fun initView() {
        super.initView()
        model = ViewModelProvider(this)[CloudDiskModel::class.java]
        model.attachLoading(showLoading())
        // Loading stays visible until the page finishes or the favicon request is seen in onLoadResource.
        showLoading().value = true
        binding.barSpace.layoutParams.height =
            StatusBarUtils.getStatusBarHeight(this)

        StatusBarUtils.setStatusBarTransparenLight(this)
        // Locks the screen to its orientation at start-up, so turning the device does not rotate
        // the page until the bridge asks for it.
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    override fun loadUrl() {
        val intent = intent
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url").toString()
        }
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show("该文件暂不支持学习")
            finish()
        }
        data = intent.getStringExtra("data").toString()
        title = intent.getStringExtra("title").toString()
        binding.bar.commonlyTitle.text = title
        url = RetrofitHelper.getPreviewUrl(url).toString() + "&" + data +
                ("version=v1" + "&title=" + URLEncoder.encode(title, "UTF-8") + "&repoirtHost=" + URLEncoder.encode(Base64.encodeToString(
                    RetrofitHelper.getBaseUrl().dropLast(1).toByteArray(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
                ), "UTF-8"))+"&token="+ MKVManger.getToken()
        webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(webView: WebView, s: String) {
                super.onLoadResource(webView, s)
                LogUtils.v("-->" + s)
                // The favicon request marks the page as loaded
                if (s.contains("favicon.ico")) {
                    hideLoading()
                }
            }

            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                hideLoading()
            }


            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError,
            ) {
                // Cancelling refuses the load, so a page whose certificate fails validation is not
                // shown.
                sslErrorHandler.cancel()
            }
        }
        val javascriptInterface = LearningCenter()
        // Page scripts reach setOrientation and getOrientation as OaJSBridge methods.
        webView.addJavascriptInterface(javascriptInterface, "OaJSBridge")

        webView.settings.useWideViewPort = true
        LogUtils.d("-------->>>>$url")
        // The page is not loaded here; the observer registered in modelChange loads it once this
        // request resolves.
        model.loadWatermark()
    }

    inner class LearningCenter {
        @JavascriptInterface
        fun setOrientation(mode: Int) {
            // Mode 1 selects landscape; every other value, including 0, selects portrait.
            requestedOrientation = if (mode == 1) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        @JavascriptInterface
        fun getOrientation(): Int {
            // Returns 0 when the requested orientation value equals the current configuration
            // value, and 1 otherwise.
            return if (requestedOrientation == resources.configuration.orientation) {
                0
            } else {
                1
            }

        }
    }

    override fun modelChange() {
        model.watermark.observe(this, object : BaseObserver<CloudFileBean.WatermarkBean>() {
            override fun onSuccess(t: CloudFileBean.WatermarkBean) {
                setWatermark(t)
            }

            // On a toast, warning or failure result, the page loads with no watermarkTxt or
            // systemType parameters.
            override fun onToast(msg: String) {
                webView.loadUrl(url)
            }

            override fun onWarning(code: Int, msg: String) {
                webView.loadUrl(url)

            }

            override fun onFailure(code: Int, msg: String) {
                webView.loadUrl(url)
            }
        })
    }

    /**
     * Builds the watermark text from the entries and appends it to url before loading. With a null
     * or empty list the text is empty, but both parameters are still appended.
     */
    private fun setWatermark(watermark: CloudFileBean.WatermarkBean) {
        val list = watermark.oaWatermarkDetailsInfo
        val str = StringBuilder()
        list?.apply {
            if (list.size > 0) {
                // Sorts in ascending order of sort: entries with sort 3 and 1 give a difference of
                // 2, which is above 0, so the entry with 3 goes after.
                list.sortWith { o1: CloudFileBean.OaWatermarkDetailsInfoBean, o2: CloudFileBean.OaWatermarkDetailsInfoBean ->
                    (o1.sort - o2.sort).compareTo(0)
                }
                for (i in list) {
                    // "fileName" entries insert the document title; every other entry is turned
                    // into text by PreviewUrlWatermarkUtils.
                    if (i.watermarkContent == "fileName") {
                        str.append(title)
                    } else {
                        str.append(
                            PreviewUrlWatermarkUtils.getWatermarkText(
                                i.watermarkContent
                            )
                        )
                    }
                    // Each entry is followed by a space, so entries "A" and "B" give "A B ".
                    str.append(" ")
                }
            }
        }
        url += ("&watermarkTxt=" + URLEncoder.encode(str.toString(), "UTF-8") + "&systemType=2")
        webView.loadUrl(url)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts on the requested orientation rather than newConfig. Landscape hides the bar and its
        // status-bar spacer, and any value other than landscape or portrait leaves them unchanged.
        when (requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                binding.bar.root.visibility = View.GONE
                binding.barSpace.visibility = View.GONE
            }
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                binding.bar.root.visibility = View.VISIBLE
                binding.barSpace.visibility = View.VISIBLE

            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Passes name as the title extra; the page loads when the new activity runs loadUrl and
         * the watermark request resolves.
         */
        fun newInstance(
            activity: BaseActivity<*>,
            data: String,
            url: String,
            name: String,
        ) {
            val intent = Intent(activity, LearningCenterWebView::class.java)
            intent.putExtra("url", url)
            intent.putExtra("data", data)
            intent.putExtra("title", name)
            activity.startActivity(intent)
        }
    }
}
