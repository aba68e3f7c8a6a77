/*
 * Groups small helpers. One copies text to the clipboard and confirms with a toast. One parses a
 * digits-only string, and another recycles an ImageView's bitmap. initKeyboardHeight measures the
 * soft keyboard and stores the height in MKV, which keyboardHeight reads back, so it must run
 * while the keyboard is open for a measured value to exist. showLogCompletion splits long messages
 * into several Logcat lines.
 */
package com.ld.base.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.ld.base.oa.OaGlobalConstant
import android.util.Log

object Utils {

    fun saveToClipboard(str: String?) {
        val clipboard = com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", str)
        // The listener removes itself on the first change, so the toast shows once per copy. It is
        // added before setPrimaryClip so that this change is caught.
        clipboard.addPrimaryClipChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
            override fun onPrimaryClipChanged() {
                clipboard.removePrimaryClipChangedListener(this)
                ToastUtils.show("已复制到粘贴板")
            }
        })
        clipboard.setPrimaryClip(clip)
    }

    fun formatNumStringToInt(level: String?, defaultValue: Int = 0): Int {
        return if (level.isNullOrBlank()) defaultValue else {
            val rule = "\\d+"
            // Only plain digits pass, so "-5" or " 7" return the default. A digit string too large
            // for Int, such as "99999999999", makes parseInt throw NumberFormatException.
            if (rule.toRegex().matches(level)) {
                Integer.parseInt(level)
            } else {
                defaultValue
            }
        }
    }

    fun initKeyboardHeight(activity: Activity?, delay: Long = 400) {
        if (null == activity) {
            return
        }
        ThreadUtils.runOnUiThreadDelayed({
            val r = Rect()
            // The visible frame's bottom is subtracted from the decor height; for example, decor
            // 2340 and bottom 1440 give 900, which is stored.
            activity.window.decorView.getWindowVisibleDisplayFrame(r)
            val keyboardHeight = activity.window.decorView.height - r.bottom
            // A result of 100 px or less is not stored, so the earlier saved value stays.
            if (keyboardHeight > 100) {
                MKVUtils.putInt(OaGlobalConstant.MKV_KEY_KEYBOARD_HEIGHT,keyboardHeight)
            }
        }, delay)
    }

    fun keyboardHeight(): Int {
        // Returns the height initKeyboardHeight last stored. Before any store it returns
        // MKVUtils.getInt's default.
        return MKVUtils.getInt(OaGlobalConstant.MKV_KEY_KEYBOARD_HEIGHT)
    }

    fun recycleImageView(imageView: ImageView?) {
        if (imageView == null) {
            return
        }
        val drawable = imageView.drawable
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            val bitmap = bitmapDrawable.bitmap
            // Bitmaps that are already recycled are skipped. Drawables other than BitmapDrawable
            // are only detached, not recycled.
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        imageView.setImageDrawable(null)
    }


    /**
     * 通过循环，分段打印完整的log
     */
    @Synchronized
    fun showLogCompletion(m: String?, tag: String = "TL_LOG") {
        // @Synchronized keeps the chunks of one message from interleaving with those of another
        // call.
        if (null == m || m.isEmpty()) {
            return
        }
        // Chunks are 3072 characters long; for example, a 7000-character message logs as 3072,
        // 3072 and then the final 856.
        val maxLogSize = 1024 * 3
        if (m.length.toLong() > maxLogSize) {
            var tempMsg: String = m
            while (tempMsg.length > maxLogSize) {
                val logContent = tempMsg.substring(0, maxLogSize)
                tempMsg = tempMsg.substring(maxLogSize)
                Log.i(tag, " \n$logContent")
            }
            Log.i(tag, " \n$tempMsg")
        } else {
            Log.i(tag, m)
        }
    }
}
