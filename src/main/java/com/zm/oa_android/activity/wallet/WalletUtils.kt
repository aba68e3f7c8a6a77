/*
 * Process-wide wallet helpers. They hold a cached red-packet cover list plus the current cover and
 * hint texts, which stay shared across screens as plain mutable fields. The dialog functions all
 * go through showTowDialog, which configures and shows a WalletBindAli. The remaining helpers
 * check whether Alipay is installed, show success and failure toasts with custom layouts, format
 * month strings, and filter server error codes.
 */
package com.zm.oa_android.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hjq.toast.ToastParams
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.CustomViewToastStyle
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.dialog.WalletBindAli
import java.text.SimpleDateFormat

object WalletUtils {
    // 缓存的红包封面列表
    var redImageUrls: List<Wallet.RedBagCoverRequest>? = null
    /**
     * Returns true when no cover list has been cached or the cached list is empty.
     */
    fun redImageUrlEmptyOrNull(): Boolean {
        return redImageUrls == null || redImageUrls.isNullOrEmpty()
    }

    fun setRedImageUrl(redImageUrls: List<Wallet.RedBagCoverRequest>) {
        this.redImageUrls = redImageUrls
    }

    var redBagCoverNow: Wallet.RedBagCoverRequest? = null
    var sendTextHint: String = ""
    var openTextHint: String = ""
    /**
     * With a null textClick the given content is shown as plain text. Otherwise the text comes
     * from the bind_ali_protocol resource instead of content, and the characters from start to end
     * become clickable. The dialog is shown before it is returned.
     */
    fun showTowDialog(
        activity: Activity,
        title: String,
        content: String,
        start: Int,
        end: Int,
        textClick: (() -> Unit)?,
        rightText: String? = null,
        rightClick: () -> Unit,
        leftClick: (() -> Unit)? = null
    ): WalletBindAli {
        val dialog = WalletBindAli(activity)
        dialog.build()
            .setTitles(title)
            .setSingBtn(rightText)
            .setRightClick(rightClick)
            .setLeftClick(leftClick)
        if (textClick == null) {
            dialog.setContent(content)
        } else {
            val span = ResourceUtils.getString(R.string.bind_ali_protocol)
            dialog.setContent(span, start, end, textClick)
        }
        dialog.show()
        return dialog
    }

    fun showDialog(
        activity: Activity,
        textClick: () -> Unit,
        rightClick: () -> Unit
    ): WalletBindAli {
        val span = ResourceUtils.getString(R.string.bind_ali_protocol)
        // Characters 7 to 20 of the protocol text are the clickable span.
        return showTowDialog(
            activity, "绑定支付宝账号", span, 7, 20,
            textClick, rightClick = rightClick
        )
    }

    fun showUnDialog(
        activity: Activity,
        rightClick: () -> Unit
    ) {
        val span = ResourceUtils.getString(R.string.bind_ali_un_protocol)
        // The unbind dialog has no clickable span, so the 0..0 range is unused.
        showTowDialog(
            activity, "解除绑定", span, 0, 0,
            null, rightClick = rightClick
        )
    }


    fun showSingBtnDialog(
        activity: Activity,
        title: String,
        content: String,
        rightText: String,
        rightClick: () -> Unit,
    ) {
        // rightText sets the label of the single button, and no left action is passed.
        showTowDialog(activity, title, content, 0, 0, null, rightText = rightText, rightClick = rightClick)
    }

    /**
     * Builds a VIEW intent for the alipays scheme. When no installed activity resolves it, the
     * result is true.
     */
    fun isAliPayNotInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName == null // 未安装支付宝的时候返回 true
    }

    fun showSuccessToast(msg: String) {
        showCustomViewToast(msg, R.layout.toast_custom_view_success)
    }

    fun showFailToast(msg: String) {
        // The failure layout comes from the chat library's resources, not from this app's R.
        showCustomViewToast(msg, com.tencent.qcloud.tuikit.tuichat.R.layout.toast_custom_view_fail)

    }

    private fun showCustomViewToast(msg: String, layout: Int) {
        val params = ToastParams().apply {
            text = msg
            style = CustomViewToastStyle(layout)
        }
        ToastUtils.show(params)
    }

    /**
     * 获取YYYY年MM月格式的时间
     */
    fun getYearMoth(time: Long): String {
        // time is in seconds and is multiplied by 1000 to get the milliseconds that format
        // expects. A value of 0 returns an empty string instead of a date.
        if (time == 0L) {
            return ""
        }
        return SimpleDateFormat("yyyy年MM月").format(time * 1000)
    }

    /**
     * 根据code判断是否需要拦截处理，拦截时返回msg，否则返回null
     */
    fun requestError(code: Int, msg: String): String? {
        // Codes 80200 to 80203, 80209, 80215 and 80216 return msg for the caller to handle. Every
        // other code returns null.
        return when (code) {
            80200 -> msg
            80201 -> msg
            80202 -> msg
            80203 -> msg
            80215, 80216 -> msg
            80209 -> msg
            else -> null
        }
    }
}
