/*
 * Feeds the home screen: the banner, menu and notification lists each come from a RetrofitHelper
 * call behind a switchMap, and a separate pair handles scan-print requests. The trigger strings
 * are never read by the lambdas. Writing any value, even one equal to the last, reruns the
 * request, so loadData refreshes all three and each single loader refreshes one.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.zm.oa_android.bean.MainHomeBean
import com.zm.oa_android.bean.MenuBean
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper

class MainHomeModel2 : BaseViewModel() {
    private val bannerHelper = MutableLiveData<String>()
    var banner: LiveData<BaseCodeBean<List<MainHomeBean.NotificationBean>>> =
        Transformations.switchMap<String, BaseCodeBean<List<MainHomeBean.NotificationBean>>>(bannerHelper) {
            RetrofitHelper.getApi().homeNew()
        }
    private val menuHelper = MutableLiveData<String>()
    var userMenu: LiveData<BaseCodeBean<List<MenuBean.MenuItem>>> =
        Transformations.switchMap<String, BaseCodeBean<List<MenuBean.MenuItem>>>(menuHelper) {
            RetrofitHelper.getApi().userMenu()
        }
    private val notificationHelper = MutableLiveData<String>()
    var notification: LiveData<BaseCodeBean<MainHomeBean.NotificationList>> =
        Transformations.switchMap<String, BaseCodeBean<MainHomeBean.NotificationList>>(notificationHelper) {
            val map = hashMapOf<String, String>()
            // The values are fixed, and the map is rebuilt on every trigger, so callers cannot
            // change size or limit.
            map["size"] = "10"
            map["limit"] = "1"
            RetrofitHelper.getApi().newsList(map)
        }

    fun loadData(first: Boolean) {
        // When first is false, loading is set to false, yet all three requests still fire.
        loading.value = first
        bannerHelper.value = "$first"
        menuHelper.value = "$first"
        notificationHelper.value = "$first"
    }

    fun loadBanner() {
        bannerHelper.value = "true"
    }

    fun loadNotification() {
        notificationHelper.value = "true"
    }

    fun loadMenu() {
        menuHelper.value = "true"
    }

    private val scanPrintHelper = MutableLiveData<Map<String, String>>()
    val scanPrint = Transformations.switchMap(scanPrintHelper) {
        RetrofitHelper.getApi().scanPrintQr(it)
    }

    fun loadScanPrint(data: String) {
        loading.value = true
        val map = hashMapOf<String, String>()
        // The scanned text is sent under the single key content.
        map["content"] = data
        scanPrintHelper.value = map
    }

}
