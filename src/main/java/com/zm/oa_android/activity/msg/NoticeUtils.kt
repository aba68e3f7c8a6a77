/*
 * Opens a notice's detail page and builds its read-status caption. openNotice takes the notice's
 * redirect URL and, for source type 10, adds the id and the stored token as query parameters. It
 * then writes the URL back onto the bean and starts NoticeWebView with it; an empty URL only shows
 * a toast. When asked, it also reports the notice as read. getHintText fills an ImageTextView with
 * an HTML caption and an icon, chosen by whether the notice needs checking and whether every
 * recipient has done so.
 */
package com.zm.oa_android.activity.msg

import android.text.Html
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.MainHomeBean.NotificationBean
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import com.zm.oa_android.weight.ImageTextView
import kotlin.jvm.JvmStatic

/**
 * 用来打开公告的公共方法
 */
object NoticeUtils {

    @JvmStatic
    fun openNotice(activity: BaseActivity<*>, notificationBean: NotificationBean) {
        // Defaults accessRead to true, so the read request is sent.
        openNotice(activity, notificationBean, true)
    }

    /**
     * @param activity           界面
     * @param notificationBean   通知实体
     * @param accessRead         是否接口访问已读
     */
    @JvmStatic
    fun openNotice(
        activity: BaseActivity<*>,
        notificationBean: NotificationBean,
        accessRead: Boolean
    ) {
        var url = notificationBean.redirectUrl
        val type = notificationBean.notificationSource
        val id = notificationBean.fId


        if (!StringUtils.isEmpty(url)) {
            if (type == 10) {
                // Example: "/doc/a" becomes "/doc/a?id=<fId>&Authorization=<token>"; a URL holding
                // any "?" or the preview path is left unchanged.
                if (!url.contains("/onlinePreview?url=") && !url.contains("?")) {
                    url = url + "?id=" + id + "&Authorization=" + MKVManger.getToken()
                }
            }
            // The passed bean itself is changed, so the caller's copy also holds the new URL.
            notificationBean.redirectUrl = url
            NoticeWebView.newInstance(activity, notificationBean)
        } else {
            ToastUtils.show("详情链接为空，不可打开")
        }

        //设置已读状态
        if (accessRead) {
            RetrofitHelper.getApi().read(id).observe(activity) {

            }
        }
    }

    fun getHintText(view: ImageTextView, item: NotificationBean) {
        // Backlog notices compare isCheckCount with totalCount; all others compare isReadCount.
        if (item.backlog) {//待办公告
            // Example: total 10 with 10 checked picks the "all" string filled with 10. Total 10
            // with 4 checked picks the "part" string filled with 10 and 4, plus the collect_un
            // icon.
            if (item.totalCount == item.isCheckCount) {
                view.text = Html.fromHtml(
                    view.context.getString(
                        R.string.msg_reader_explain_all,
                        item.totalCount,
                        "查收"
                    )
                )
                view.setStartDrawable(ResourceUtils.getDrawable(R.mipmap.ic_msg_notice_collect))
            } else {
                view.text = Html.fromHtml(
                    view.context.getString(
                        R.string.msg_reader_explain_part,
                        item.totalCount,
                        "查收",
                        item.isCheckCount
                    )
                )
                view.setStartDrawable(ResourceUtils.getDrawable(R.mipmap.ic_msg_notice_collect_un))
            }
        } else { //不待办公告
            if (item.totalCount == item.isReadCount) {
                view.text = Html.fromHtml(
                    view.context.getString(
                        R.string.msg_reader_explain_all,
                        item.totalCount,
                        "读"
                    )
                )
                view.setStartDrawable(ResourceUtils.getDrawable(R.mipmap.ic_msg_notice_reader))
            } else {
                view.text = Html.fromHtml(
                    view.context.getString(
                        R.string.msg_reader_explain_part,
                        item.totalCount,
                        "读",
                        item.isReadCount
                    )
                )
                view.setStartDrawable(ResourceUtils.getDrawable(R.mipmap.ic_msg_notice_reader_un))
            }
        }
    }

}
