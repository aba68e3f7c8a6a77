/*
 * Provides toast and log helpers as extensions on String and Int. A toast shows the text, or the
 * string resource, and then passes it to logDebug under the toast tag. The toastDebug and logDebug
 * bodies are empty, so only log writes to Logcat.
 */
package com.ld.base.utils

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.ld.base.oa.OaGlobalConstant.OAGC_TAG_LOG
import com.ld.base.oa.OaGlobalConstant.OAGC_TAG_TOAST_ON_LOG

object ClassExtension {

    /**
     * Called as ClassExtension.toast(text) from outside the object, where the String.toast()
     * extension is out of scope.
     */
    @JvmName("toastText")
    fun toast(text: String) {
        text.toast()
    }

    fun String.toast() {
        // Empty text shows no toast and logs nothing.
        if (StringUtils.isEmpty(this)) {
            return
        }
        ToastUtils.show(this)
        this.logDebug(OAGC_TAG_TOAST_ON_LOG)
    }

    fun Int.toast() {
        // 0 is treated as "no resource" and skipped before StringUtils.getString is called.
        if (this == 0) {
            return
        }
        val resStr = StringUtils.getString(this)
        ToastUtils.show(resStr)
        resStr.logDebug(OAGC_TAG_TOAST_ON_LOG)
    }

    fun String.toastDebug() {
        // 空实现
    }

    fun Int.toastDebug() {
        // 空实现
    }

    /**
     * Wraps the text in blank lines and dashed rules so it stands out in Logcat.
     */
    fun String.log(tag: String = OAGC_TAG_LOG) {
        Log.d(
            tag,
            "\n\n-----------------------------------------------------------\n$this\n-----------------------------------------------------------"
        )
    }

    fun String.logDebug(tag: String = OAGC_TAG_LOG) {
        // 空实现
    }
}
