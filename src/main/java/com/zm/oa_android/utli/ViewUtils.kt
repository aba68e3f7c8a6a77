/*
 * Groups view helpers for three jobs: a full-screen splash mask shown at most once per TIME_MASK,
 * bold spans on text, and styled comment text. showAppMask runs a chain of guard checks and reads
 * the last start time and image URL from MKVManger. It then shows the image in a PopupWindow and
 * calls NetCommonUtils.requestSplashLoadingImage. formatComment parses a JSON list of insert
 * items, appending text items and coloring tag mentions, and appends the message as is when it
 * does not start with "[{".
 */
package com.zm.oa_android.utli

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.PopupWindow
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.reflect.TypeToken
import com.ld.base.config.GlideApp
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.GsonUtils
import com.zm.oa_android.activity.ActivityHasDialogInterface
import com.zm.oa_android.bean.process.CommentsInsertBean
import java.math.BigDecimal
import org.json.JSONObject

object ViewUtils {
    /**
     * 上次显示图片时间与现在时间超过3小时
     */
    const val TIME_MASK = 3 * 60 * 60 * 1000L

    //显示APP遮罩，开屏请求只能3小时调用一次
    fun showAppMask(activity: Activity?) {
        try {
            // Nothing is shown for a finishing or destroyed activity, since the popup needs its
            // live window.
            activity ?: return
            if (activity.isDestroyed || activity.isFinishing) return
            //限定只有主界面才能够显示这个
            val mainActivity =
                Class.forName("com.zm.oa_android.activity.MainActivity") as Class<Activity>
            // The class is looked up by name, and the mask shows only while that activity is in
            // the activity stack.
            if (!ActivityUtils.isActivityExistsInStack(mainActivity)) return
            //只有大于3小时才能执行
            if (System.currentTimeMillis() - MKVManger.getSplashRandomImageStartTime() < TIME_MASK) return
            // Reached only when at least TIME_MASK has passed since the stored start time. For
            // example, 2 hours gives 7,200,000 < 10,800,000 and the method returns above. An empty
            // stored URL also stops here.
            val splashUrl = MKVManger.getSplashRandomImage()
            if (StringUtils.isEmpty(splashUrl)) return
            // Such activities close their own dialogs and popups first so the mask is not stacked
            // with them.
            if (activity is ActivityHasDialogInterface) {
                activity.dismissDialogAndPopupWindow()
            }

            try {
                val maskPW = PopupWindow(activity)
                val imageView = ImageView(activity)
                // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, so a repeated
                // URL can load without the network.
                GlideApp.with(activity).load(splashUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView)
                maskPW.contentView = imageView
                // Focusable lets the popup take touches and the back key from the activity
                // underneath.
                maskPW.isFocusable = true
                maskPW.width = ScreenUtils.getScreenWidth()
                maskPW.height = ScreenUtils.getScreenHeight()
                // With clipping off the popup may extend past the screen bounds, letting the
                // screen-sized window cover the whole display.
                maskPW.isClippingEnabled = false
                maskPW.animationStyle = 0
                maskPW.setBackgroundDrawable(null)
                maskPW.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
                // The mask closes on a tap or after 2000 ms, whichever comes first.
                imageView.setOnClickListener { maskPW.dismiss() }
                //一段时间后主动关闭
                imageView.postDelayed({ maskPW.dismiss() }, 2000L)
            } catch (e: Exception) {
            }

            // Runs even when building the popup failed, as long as the earlier checks passed.
            NetCommonUtils.requestSplashLoadingImage()
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * 设置加粗文字
     */
    fun formatBoldText(
        sb: SpannableStringBuilder?,
        boldStartEndIndexList: List<Array<Int>?>?
    ) {
        // Each pair is a start and end index into sb; null pairs and pairs without exactly two
        // entries are skipped. An index out of range makes setSpan throw, which stops the
        // remaining pairs and is reported instead of propagated.
        sb ?: return
        try {
            boldStartEndIndexList?.forEach {
                it ?: return@forEach
                if (it.size != 2) return@forEach
                val boldStartIndex = it[0]
                val boldEndIndex = it[1]
                sb.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldStartIndex, boldEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            CrashReportManager.postException(
                "文本加粗失败" + "，method: handlerEmojiTextAndBoldText，" +
                        " 原因:" + e.message
            )
        }
    }


    /**
     * 固定的评论格式
     */
    fun formatComment(message: String?): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // Only text starting with "[{" is treated as a JSON list of inserts.
        if (message == null || !message.startsWith("[{")) {
            sb.append(message)
            return sb
        }
        try {
            val list: List<CommentsInsertBean> = GsonUtils.getInstance()
                .fromJson(message,
                    object : TypeToken<List<CommentsInsertBean?>?>() {}.type
                )
            list.forEach {
                val insert = it.insert
                if ("text" == insert.type) {
                    val value = insert.value
                    if (value != JSONObject.NULL) {
                        var result = ""
                        //如果是Number类型则要转换一下
                        if (value is Number) {
                            // Whole doubles print without a decimal part, e.g. 3.0 becomes "3".
                            // Others go through BigDecimal to avoid exponent notation, e.g. 1.5E-7
                            // becomes "0.00000015". Other Number types use toString.
                            result =
                                if (value is Double) {
                                    val douValue = "" + value.toDouble()
                                    val i = value.toInt()
                                    if ((i - value).toDouble() != 0.0) {
                                        BigDecimal(douValue).toPlainString()
                                    } else {
                                        "" + i
                                    }
                                } else {
                                    "" + value.toString()
                                }
                        } else {
                            result = value.toString()
                        }
                        // Empty results and strings beginning with "{" are not appended.
                        if (!com.ld.base.utils.StringUtils.isEmpty(result) && !result.startsWith("{")) {
                            sb.append(result)
                        }
                    }
                } else if ("tag" == insert.type) {
                    val mention = insert.mention
                    // The mention shows as its denotation character followed by its value, plus a
                    // trailing space; only the name itself gets colored.
                    val name = mention.denotationChar + mention.value
                    sb.append(name).append(" ")
                    val str =
                        sb.toString()
                    // lastIndexOf finds the copy just appended, because only a space follows it at
                    // the end of sb.
                    val startIndex = str.lastIndexOf(name)
                    val endIndex = startIndex + name.length
                    sb.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#4371E4")
                        ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            // On a parse or span failure, the part already built stays and the exception message
            // is appended after it.
            sb.append(e.message.toString())
        }
        return sb
    }
}
