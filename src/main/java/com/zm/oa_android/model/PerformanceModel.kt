/*
 * Sends performance-assessment list, detail, reject and confirm requests to server paths chosen by
 * a page type. Each load function fills a parameter map and sets it on a private MutableLiveData.
 * The matching public LiveData is a switchMap over that map: it removes the "page_type" entry,
 * builds the full URL from RetrofitHelper's base URL and returns the API call's LiveData.
 * Observers therefore see only the response to the latest request, and the switchMap functions run
 * only while the public LiveData is observed.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.LogUtils
import com.zm.oa_android.bean.PerformanceBean
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper

class PerformanceModel : BaseViewModel() {

    //列表
    private val performanceListHelper = MutableLiveData<HashMap<String, String>>()
    /**
     * Page types "2" and "3" pick the examine and plan pages, and any other value, including a
     * missing key, falls back to the personal declaration page. Example: loadPerformanceList(2, 1)
     * sends {limit=1, size=10} to examinePage.
     */
    val performanceListLiveData: LiveData<BaseCodeBean<PerformanceBean.PerformanceList>> =
        Transformations.switchMap(performanceListHelper) {
        // remove mutates the map that was set, so page_type chooses the path but is never passed
        // on to the API call.
        val type = it.remove("page_type")
        val path = when (type) {
            "2" -> {
                //待进行考核
                RetrofitHelper.getBaseUrl() + "performanceAssessment/examinePage"
            }
            "3" -> {
                //计划
                RetrofitHelper.getBaseUrl() + "performanceAssessment/planPage"
            }
            else -> {
                //个人述职
                RetrofitHelper.getBaseUrl() + "performanceDeclaration/page"
            }
        }
        RetrofitHelper.getApi().performanceList(path, it)
    }

    //详情
    private val performanceDetailsHelper = MutableLiveData<HashMap<String, String>>()
    val performanceDetailsLiveData: LiveData<BaseCodeBean<PerformanceBean.PerformanceDetails>> =
        Transformations.switchMap(performanceDetailsHelper) {
        val type = it.remove("page_type")
        // Only the id reaches the server, appended to the path. Type "0" reads a plan under
        // performanceDeclaration, while "3" reads one under performanceAssessment, and any other
        // type, such as "1", gets the declaration-side declaration details.
        val path = when (type) {
            "0" -> {
                //计划详情
                RetrofitHelper.getBaseUrl() + "performanceDeclaration/planDetails/" + it["id"]
            }
            "2" -> {
                //个人述职详情
                RetrofitHelper.getBaseUrl() + "performanceAssessment/declarationDetails/" + it["id"]
            }
            "3" -> {
                //计划详情
                RetrofitHelper.getBaseUrl() + "performanceAssessment/planDetails/" + it["id"]
            }
            else -> {
                //个人述职详情
                RetrofitHelper.getBaseUrl() + "performanceDeclaration/declarationDetails/" + it["id"]
            }
        }
        RetrofitHelper.getApi().performanceDetails(path)
    }


    //计划、述职 驳回
    private val performanceRejectHelper = MutableLiveData<HashMap<String, String>>()
    val performanceRejectLiveData: LiveData<BaseCodeBean<Any>> =
        Transformations.switchMap(performanceRejectHelper) {
        val type = it.remove("page_type")
        // Types "0" and "3" both reject a plan, and the remaining entries are passed to the API
        // call.
        val path = when (type) {
            "0", "3" -> {
                //计划驳回
                RetrofitHelper.getBaseUrl() + "performanceAssessment/planReject"
            }
            else -> {
                //个人述职驳回
                RetrofitHelper.getBaseUrl() + "performanceAssessment/declarationReject"
            }
        }
        RetrofitHelper.getApi().performanceReject(path, it)
    }

    //计划、述职 确认
    private val performanceConfirmHelper = MutableLiveData<HashMap<String, Any>>()
    val performanceConfirmLiveData: LiveData<BaseCodeBean<Any>> =
        Transformations.switchMap(performanceConfirmHelper) {
        val type = it.remove("page_type")
        // Uses the same grouping as reject: "0" or "3" confirms a plan, and anything else saves
        // the declaration.
        val path = if (type == "0" || type == "3") {
            //计划确认
            RetrofitHelper.getBaseUrl() + "performanceAssessment/planConfirm"
        } else {
            //个人述职确认
            RetrofitHelper.getBaseUrl() + "performanceAssessment/declarationSave"
        }
        RetrofitHelper.getApi().performanceConfirm(path, it)
    }

    /**
     * limit carries the caller's value while size is fixed at 10, and setValue must be called on
     * the main thread.
     */
    fun loadPerformanceList(pageType: Int, limit: Int) {
        var params = hashMapOf<String, String>()
        params["page_type"] = pageType.toString()
        params["limit"] = limit.toString()
        params["size"] = "10"
        performanceListHelper.setValue(params)
    }

    fun loadPerformanceDetails(pageType: Int, id: String) {
        // Raises the base model's loading flag before the detail request is triggered.
        loading.value = true
        var params = hashMapOf<String, String>()
        params["page_type"] = pageType.toString()
        params["id"] = id
        performanceDetailsHelper.setValue(params)
    }

    /**
     * The caller's own map is stored, so it loses its page_type entry once the switchMap runs.
     */
    fun loadPerformanceReject(map: HashMap<String, String>) {
        performanceRejectHelper.setValue(map)
    }

    fun loadPerformanceConfirm(map: HashMap<String, Any>) {
        // submitSign is always added as the string "true", and the whole map is logged as JSON
        // before it is set.
        map["submitSign"] = "true"
        LogUtils.v("------>" + GsonUtils.getInstance().toJson(map))
        performanceConfirmHelper.setValue(map)
    }
}
