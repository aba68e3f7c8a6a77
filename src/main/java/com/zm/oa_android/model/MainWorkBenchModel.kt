/*
 * Loads the workbench's frequent menus, banner, tabs, menu lists and menu types, and saves the
 * user's chosen menus. Each request has one trigger MutableLiveData and one switchMap-result
 * LiveData. The load and put methods build any query map and set the trigger, and switchMap then
 * calls the API and relays its LiveData to observers. Fields marked @JvmField are exposed to Java
 * callers as plain fields instead of getters.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.ld.base.utils.StringUtils
import com.zm.oa_android.bean.MenuBean
import com.zm.oa_android.bean.MenuTypeBean
import com.zm.oa_android.bean.UpDateBean
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper

class MainWorkBenchModel : BaseViewModel() {
    private val workbenchOftenHelper = MutableLiveData<Boolean>()

    @JvmField
    val workbenchOften: LiveData<BaseCodeBean<List<MenuBean.MenuItem>>> = Transformations.switchMap(workbenchOftenHelper) {
        RetrofitHelper.getApi().userMenu()
    }

    private val workbenchBannerHelper = MutableLiveData<Boolean>()

    val workbenchBanner: LiveData<BaseCodeBean<List<UpDateBean.FileBean>>> = Transformations.switchMap(workbenchBannerHelper) {
        RetrofitHelper.getApi().workBenchBanner()
    }

    private val workbenchTabHelper = MutableLiveData<Boolean>()

    @JvmField
    val workbenchTab: LiveData<BaseCodeBean<List<MenuTypeBean>>> = Transformations.switchMap(workbenchTabHelper) {
        // The tab request always passes true to workbench_tab.
        RetrofitHelper.getApi().workbench_tab(true)
    }

    private val workbenchMenuHelper = MutableLiveData<Map<String, Any>>()

    @JvmField
    val workbenchMenu: LiveData<BaseCodeBean<MenuBean.MenuList>> = Transformations.switchMap(workbenchMenuHelper) {
        RetrofitHelper.getApi().tabMenu(it)
    }

    private val workbenchPutMenuHelper = MutableLiveData<Map<String, Any>>()

    @JvmField
    var workbenchPutMenu: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(workbenchPutMenuHelper) {
        RetrofitHelper.getApi().putMenu(it)
    }

    private val menuTypeHelper = MutableLiveData<Boolean>()
    var menuType: LiveData<BaseCodeBean<List<MenuTypeBean>>> = Transformations.switchMap(menuTypeHelper) {
        RetrofitHelper.getApi().menu_type()
    }

    private val tabMenuListHelper = MutableLiveData<String>()
    /**
     * The query is built here from fixed values (menuType "oa_approve", limit "1", size "1000"),
     * and the trigger's string is not put into it.
     */
    var tabMenuList: LiveData<BaseCodeBean<MenuBean.MenuList>> = Transformations.switchMap(tabMenuListHelper) {
        val map: MutableMap<String, Any> = HashMap()
        map["menuType"] = "oa_approve"
        map["limit"] = "1"
        map["size"] = "1000"
        RetrofitHelper.getApi().tabMenu(map)
    }

    fun loadWorkbenchOften() {
        workbenchOftenHelper.value = true
    }

    fun loadBanner() {
        workbenchBannerHelper.value = true
    }

    fun loadWorkbenchTab() {
        workbenchTabHelper.value = true
    }

    /**
     * With the default empty id, menuType is left out, so the map holds only limit "1" and size
     * "1000"; with id "x" it holds three entries.
     */
    fun loadWorkbenchMenu(id: String = "") {
        val map: MutableMap<String, Any> = HashMap()
        if (!StringUtils.isEmpty(id)) {
            map["menuType"] = id
        }
        map["limit"] = "1"
        map["size"] = "1000"
        workbenchMenuHelper.value = map
    }

    fun putWorkbenchPutMenu(data: List<MenuBean.MenuManage>) {
        // Sets the inherited loading flag before the request is triggered.
        loading.value = true
        val fid: MutableList<Map<String, Any?>> = ArrayList()

        for (i in data) {
            // Only entries of type 2 are sent. For entries of types 1, 2 and 2, the body is {data:
            // [{menu_id: fid}, {menu_id: fid}]}, and with no type-2 entries the data list is
            // empty.
            if (i.type == 2) {
                val list: MutableMap<String, Any> = HashMap()
                list.put("menu_id", i.menu.fid)
                fid.add(list)
            }
        }

        val map: MutableMap<String, Any> = HashMap()
        map["data"] = fid
        workbenchPutMenuHelper.value = map
    }

    fun loadMenuType() {
        // Sets the loading flag first, as in putWorkbenchPutMenu, then fires the menu-type
        // request.
        loading.value = true
        menuTypeHelper.value = true
    }

    fun loadTabList(typeId: String) {
        tabMenuListHelper.value = typeId
    }
}
