/*
 * Sends one-off network requests whose results drive navigation or caching rather than a screen's
 * state. The splash request runs asynchronously through a Retrofit callback. The meeting, task and
 * weekly-record requests return observables watched with observeForever, and on success they open
 * a URL or start an activity from whichever activity is on top. Empty identifiers and a missing
 * meeting app are rejected locally with a toast before any request is made.
 */
package com.zm.oa_android.utli

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.ToastUtils
import com.ld.base.config.GlideApp
import com.ld.base.utils.IntentUtils
import com.ld.base.utils.LogUtils
import com.zm.oa_android.activity.process.TaskDetailsActivity
import com.zm.oa_android.activity.weeklyRecord.WeeklyRecordDetailActivity
import com.zm.oa_android.bean.WeeklyRecordDetailBean
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NetCommonUtils {


    fun requestSplashLoadingImage() {
        // enqueue returns immediately, and the result arrives later in onResponse or onFailure.
        RetrofitHelper.getApi().diagramRandom().enqueue(object : Callback<BaseCodeBean<String>> {
            override fun onResponse(
                call: Call<BaseCodeBean<String>>, response: Response<BaseCodeBean<String>>
            ) {
                val codeBean = response.body()
                if (codeBean != null) {
                    val msg = codeBean.msg
                    if (codeBean.isSuccess) {
                        //图片链接
                        val data = codeBean.data
                        // An empty image address is ignored, so nothing is preloaded or stored.
                        if (TextUtils.isEmpty(data)) return
                        // preload fetches the image into Glide's cache without a target. DATA
                        // keeps the original downloaded bytes on disk, so a later load of the same
                        // address can come from the cache.
                        GlideApp.with(Utils.getApp())
                            .load(data)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .preload()
                        MKVManger.putSplashRandomImage(data)
                        LogUtils.d("diagramRandom: splash 缓存图片: $data")
                    } else {
                        ToastUtils.show(msg)
                    }
                } else LogUtils.d("diagramRandom:网络请求为空")
            }

            // Transport failures are only logged, and the user sees nothing.
            override fun onFailure(call: Call<BaseCodeBean<String>>, t: Throwable) {
                LogUtils.d("diagramRandom: onFailure: ${t.message}")
            }
        })
    }

    /**
     * @param url 原始url
     * @param num 会议号
     */
    fun requestTencentMeetingUrl(url: String?, num: String?) {
        if (!AppUtils.isAppInstalled("com.tencent.wemeet.app")) {
            ToastUtils.show("请先安装腾讯会议")
            return
        }
        val map: MutableMap<String, String?> = LinkedHashMap()
        map["email"] = MKVManger.getEmail() ?: ""
        // Every run of non-digits is removed, so "123 456-789" becomes "123456789"; a null number
        // becomes an empty string.
        map["meetingCode"] = num?.replace(Regex("\\D+"), "")?.trim() ?: ""
        map["joinUrl"] = url ?: ""
        map["mode"] = "1"
        RetrofitHelper.getApi().tencentMeetingUrl(map).observeForever(object :
            BaseObserver<String>() {
            override fun onSuccess(url: String?) {
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show("获取免密登录url空")
                    return
                }
                LogUtils.d("tencent meeting: url: $url")
                IntentUtils.openUrl(url)
            }
        })
    }

    /**
     * 判断是否有权限跳转taskDetail
     */
    fun requestTaskDetailPermission(taskId: String?) {
        // A missing id never reaches the server, and the user is told to use the web version
        // instead.
        if (StringUtils.isEmpty(taskId)){
            ToastUtils.show("请前往web端查看.")
            return
        }
        RetrofitHelper.getApi().taskDetailPermission(taskId)
            .observeForever(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    // Only an explicit true opens the details; false or null shows the observer's
                    // msg.
                    if (t == true) {
                        val topActivity = ActivityUtils.getTopActivity()
                        TaskDetailsActivity.newInstance(topActivity, taskId)
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    /**
     * 判断是否有权限跳转周报详情
     */
    fun requestWeeklyRecordPermission(reportId: String?) {
        if (StringUtils.isEmpty(reportId)){
            ToastUtils.show("请前往web端查看.")
            return
        }
        RetrofitHelper.getApi().weeklyRecordDetail(reportId)
            .observeForever(object : BaseObserver<WeeklyRecordDetailBean>() {
                override fun onSuccess(t: WeeklyRecordDetailBean?) {
                    // The fetched bean, which may be null, is handed straight to the details
                    // activity together with a false flag.
                    val topActivity = ActivityUtils.getTopActivity()
                    WeeklyRecordDetailActivity.newInstance(topActivity, reportId, t, false)
                }
            })
    }

}
