/*
 * Drives the home screen's requests for pending counts, the guide flag, the update check and the
 * birthday/regular lookups, using one trigger-and-result LiveData pair per request. Each private
 * MutableLiveData is a trigger, and the public LiveData built with Transformations.switchMap calls
 * the matching API method whenever its trigger gets a value, then relays that call's LiveData. The
 * load methods only set triggers, so results reach only observers of the public fields. Loading
 * again with the same value still sends a new request, because every set is dispatched.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.zm.oa_android.bean.UpDateBean
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper

class MainModel : BaseViewModel() {
    /**
     * 获取审批待办数量
     */
    private val waitApprovalHelper = MutableLiveData<Boolean>()

    /**
     * Each new trigger value makes switchMap drop the previous API LiveData and observe the new
     * one, so observers see only the latest request's result; the Boolean itself is never passed
     * to the API.
     */
    val waitApproval: LiveData<BaseCodeBean<Int>> = Transformations.switchMap(waitApprovalHelper) {
        RetrofitHelper.getApi().waitApprovalCount()
    }

    /**
     * 获取任务待办数量
     */
    private val waitTaskCountHelper = MutableLiveData<Boolean>()

    val waitTask: LiveData<BaseCodeBean<Int>> = Transformations.switchMap(waitTaskCountHelper) {
        RetrofitHelper.getApi().waitTaskCount()
    }

    /**
     * 获取消息待办数量
     */
    private val waitNoticeCountHelper = MutableLiveData<Boolean>()

    val waitNotice: LiveData<BaseCodeBean<Int>> = Transformations.switchMap(waitNoticeCountHelper) {
        RetrofitHelper.getApi().waitNoticeCount()
    }

    /**
     * 获取学习中心待办数量
     */
    private val waitLearningCenterHelper = MutableLiveData<Boolean>()

    val waitLearningCenter: LiveData<BaseCodeBean<Int>> = Transformations.switchMap(waitLearningCenterHelper) {
        RetrofitHelper.getApi().waitLearningCenterCount()
    }

    /**
     * 获取所有待办数量
     */
    private val waitAllCountHelper = MutableLiveData<Boolean>()

    val waitAll: LiveData<BaseCodeBean<Int>> = Transformations.switchMap(waitAllCountHelper) {
        RetrofitHelper.getApi().waitAllCount()
    }

    private val guideHelper = MutableLiveData<Boolean>()

    val homeGuide: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(guideHelper) { RetrofitHelper.getApi().homeGuide() }

    /***
     * 檢查升級
     */
    private val updateAppHelper = MutableLiveData<String>()

    /**
     * The string given to loadUpdate sets this trigger, but the request here is getUpdate() with
     * no arguments.
     */
    val updateApp: LiveData<BaseCodeBean<UpDateBean>> = Transformations.switchMap(updateAppHelper) { RetrofitHelper.getApi().getUpdate() }

    private val birthdayHelper = MutableLiveData<String>()

    /**
     * birthdayLiveData and formalLiveData both call getBirthdayRegular and differ only in the
     * string they pass: "0" from loadBirthday and "1" from loadFormal.
     */
    val birthdayLiveData: LiveData<BaseCodeBean<Map<String, Any>>> = Transformations.switchMap(birthdayHelper) { RetrofitHelper.getApi().getBirthdayRegular(it) }

    private val performanceCheckCountHelper = MutableLiveData<Boolean>()

    val performanceCheckCountLiveData: LiveData<BaseCodeBean<Int>> = Transformations.switchMap(performanceCheckCountHelper) { RetrofitHelper.getApi().performanceCount() }

    private val formalHelper = MutableLiveData<String>()

    val formalLiveData: LiveData<BaseCodeBean<Map<String, Any>>> = Transformations.switchMap(formalHelper) { RetrofitHelper.getApi().getBirthdayRegular(it) }


    /**
     * Sets four triggers in turn, and each starts its own request; waitAll is not refreshed here
     * and needs loadWaitAllCount.
     */
    fun loadWaitCount() {
        loadWaitApproval()
        loadWaitTaskCount()
        loadWaitNoticeCount()
        loadWaitLearningCenter()
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun loadWaitApproval() {
        waitApprovalHelper.value = true
    }

    fun loadWaitTaskCount() {
        waitTaskCountHelper.value = true
    }

    fun loadWaitNoticeCount() {
        waitNoticeCountHelper.value = true
    }

    fun loadWaitLearningCenter() {
        waitLearningCenterHelper.value = true
    }
    fun loadWaitAllCount() {
        waitAllCountHelper.value = true
    }

    fun loadGuide() {
        guideHelper.value = true
    }

    fun loadUpdate(p: String) {
        updateAppHelper.value = p
    }

    fun loadBirthday() {
        // postValue can be called from any thread, and the value is delivered on the main thread
        // later; if it is posted twice before delivery, only the last value is dispatched.
        birthdayHelper.postValue("0")
    }

    fun loadPerformanceCheckCount() {
        performanceCheckCountHelper.value = true
    }
    fun loadFormal() {
        formalHelper.postValue("1")
    }
}
