/*
 * Drives the learning-center and exam screens by turning each load call into a network request
 * whose result is exposed as LiveData. Every pair works the same way: a load method writes a value
 * into a private MutableLiveData, and Transformations.switchMap passes it to a RetrofitHelper API
 * call and forwards that call's LiveData, dropping the earlier one. Requests only run while the
 * exposed LiveData has an active observer, and the load methods must be called on the main thread
 * because they use setValue. Some loaders also raise the shared loading flag from BaseViewModel.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper

class LearningCenterModel : BaseViewModel() {

    //学习中心列表
    private val learningListHelper = MutableLiveData<HashMap<String, Any>>()
    val learningListLiveData = Transformations.switchMap(learningListHelper) {
        // the url travels inside the request map and is taken out before the call
        val url = it.remove("url").toString()
        RetrofitHelper.getLearningCenterApi().learningList(url, it)
    }

    fun loadLearningList(url: String, map: HashMap<String, Any>) {
        // Writes into the caller's own map, so any existing "url" entry is overwritten, and that
        // map comes back without the key once the request has been built.
        map["url"] = url
        learningListHelper.value = map
    }

    //学习中心安排查看检查
    private val learningCenterCheckHelper = MutableLiveData<String>()
    var learningCenterCheck: LiveData<BaseCodeBean<Any>> =
        Transformations.switchMap<String, BaseCodeBean<Any>>(learningCenterCheckHelper) {
            RetrofitHelper.getApi().learning_center_check(it)
        }

    fun loadLearningCenterCheck(id: String) {
        learningCenterCheckHelper.value = id
    }

    //学习详情
    private val learningDetailsHelper = MutableLiveData<String>()
    val learningDetailsLiveData = Transformations.switchMap(learningDetailsHelper) { trainId  ->
        RetrofitHelper.getLearningCenterApi().learningDetails(trainId)
    }

    fun loadLearningDetails(id: String) {
        loading.value = true
        // Raises loading before the request; the exam check and submit loaders do the same, but
        // the schedule, data and result loaders do not.
        learningDetailsHelper.value = id
    }

    //学习详情（进度切换）
    private val learningScheduleHelper = MutableLiveData<String>()
    val learningScheduleLiveData = Transformations.switchMap(learningScheduleHelper) { trainId  ->
        RetrofitHelper.getLearningCenterApi().learningSchedule(trainId)
    }

    fun loadLearningSchedule(id: String) {
        learningScheduleHelper.value = id
    }

    //考试检查(id, examNature)
    private val examinationCheckHelper = MutableLiveData<Pair<String, Int>>()
    val examinationCheckLiveData = Transformations.switchMap(examinationCheckHelper) {
        val (trainItemId, examNature) = it
        val map = HashMap<String, Any>()
        // a negative examNature means the parameter is left out
        if (examNature >= 0) {
            map["examNature"] = examNature
        }
        RetrofitHelper.getLearningCenterApi().examinationCheck("${trainItemId}", map)
    }

    fun loadExaminationCheck(id: String, examNature: Int) {
        loading.value = true
        examinationCheckHelper.value = Pair(id, examNature)
    }

    //考试数据(id, examState)
    private val examinationDataHelper = MutableLiveData<Pair<String, Int>>()
    /**
     * The Pair is destructured in the lambda parameter, so examState goes to the API as its own
     * argument rather than inside a map.
     */
    val examinationData = Transformations.switchMap(examinationDataHelper) { (examinationId, examState) ->
        RetrofitHelper.getLearningCenterApi().examinationData("$examinationId", examState)
    }

    fun loadExaminationData(id: String, examState: Int) {
        examinationDataHelper.value = Pair(id, examState)
    }

    //提交考试
    private val examinationSubmitHelper = MutableLiveData<Map<String, Any>>()
    val examinationSubmitLiveData = Transformations.switchMap(examinationSubmitHelper) {
        RetrofitHelper.getLearningCenterApi().examinationSubmit(it)
    }

    fun loadExaminationSubmit(map: Map<String, Any>) {
        loading.value = true
        examinationSubmitHelper.value = map
    }

    //考试结果
    private val examinationResultHelper = MutableLiveData<String>()
    val examinationResultLiveData = Transformations.switchMap(examinationResultHelper) {
        RetrofitHelper.getLearningCenterApi().examinationResult(it)
    }

    fun loadExaminationResult(id: String) {
        examinationResultHelper.value = id
    }

}
