/*
 * Declares the Retrofit endpoints for the learning centre. Each call returns LiveData wrapping a
 * BaseCodeBean, so the Retrofit instance needs a call adapter that produces LiveData. Ids go into
 * the path, and submissions go in JSON-style bodies.
 */
package com.zm.oa_android.network

import androidx.lifecycle.LiveData
import com.zm.oa_android.bean.LearningBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the Java
 * signatures, which Retrofit rejects for parameter types.
 */
@JvmSuppressWildcards
interface LearningCenterApi {
    @GET("learningCenter/todoNum")
    fun learningNum() : LiveData<BaseCodeBean<Int>>

    // 培训页的待办
    @POST()
    fun learningList(
        @Url url: String,
        @Body queryMap: Map<String, Any>
    ): LiveData<BaseCodeBean<LearningBean.LearningTotalBean>>

    // 课程详情列表
    @GET("learningCenter/details/{id}")
    fun learningDetails(
        @Path("id") itemId: String
    ): LiveData<BaseCodeBean<LearningBean.LearningListBean>>


    // 获取课程考试校验
    @GET("learningCenter/examCheck/{id}")
    fun examinationCheck(
        @Path("id") itemId: String,
        @QueryMap queryMap: HashMap<String, Any>
    ): LiveData<BaseCodeBean<String>>

    // 获取培训进度
    @GET("learningCenter/progress/{id}")
    fun learningSchedule(
        @Path("id") itemId: String
    ): LiveData<BaseCodeBean<Map<String, String>>>

    // 获取自动考试/补考信息
    @GET("learningCenter/examInfo/{id}")
    fun examinationData(
        @Path("id") itemId: String,
        @Query("examNature") type: Int
    ): LiveData<BaseCodeBean<LearningBean.ExaminationData>>

    /**
     * Uses the same ExaminationData shape as examinationData, but this endpoint is for the
     * finished exam.
     */
    @GET("learningCenter/examResult/{id}")
    fun examinationResult(
        @Path("id") itemId: String
    ): LiveData<BaseCodeBean<LearningBean.ExaminationData>>

    // 提交考试
    @POST("learningCenter/examSubmit")
    fun examinationSubmit(
        @Body queryMap: Map<String, Any>
    ): LiveData<BaseCodeBean<LearningBean.ExaminationData>>

}
