/*
 * Declares the Retrofit endpoints the process screens use for workflow tasks, data dictionaries,
 * schedule groups, attachments and uploads. Paths have no leading slash, so Retrofit resolves each
 * one against the base URL of the Retrofit instance that RetrofitHelper builds. Every call returns
 * LiveData wrapping a BaseCodeBean, the type produced by that helper's LiveDataCallAdapterFactory.
 * Gson writes each Map @Body as a JSON object, while @Query and @QueryMap values go into the URL.
 * Some routes are declared twice with different names, arguments or result types, and callers
 * choose whichever form fits.
 */
package com.zm.oa_android.network;

import androidx.lifecycle.LiveData;

import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.UserArea;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserSchedualGroup;
import com.zm.oa_android.bean.UserSchedualGroupTime;
import com.zm.oa_android.bean.process.FileBean;
import com.ld.base.bean.FormDetailsBean;
import com.zm.oa_android.bean.process.ProcessRecallPoint;
import com.zm.oa_android.bean.process.ProcessTaskList;
import com.zm.oa_android.bean.process.RecipientsBean;
import com.zm.oa_android.bean.process.RejectedBean;
import com.zm.oa_android.bean.process.ScreenBean;
import com.zm.oa_android.bean.process.SubmitInitBean;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.bean.process.UsingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProcessApi {
    /**
     * This and the next three lookups use the same data-items/{code}/detail route as itemCodeData,
     * but with the code fixed in the path.
     */
    @GET("data-items/lend_reason/detail")
    LiveData<BaseCodeBean<List<UsingBean.LendBean>>> lend_reason();

    @GET("data-items/10020/detail")
    LiveData<BaseCodeBean<List<UsingBean.LendBean>>> isLend();

    @GET("data-items/type_seal/detail")
    LiveData<BaseCodeBean<List<UsingBean.LendBean>>> type_seal();

    @GET("data-items/stamp_company/detail")
    LiveData<BaseCodeBean<List<UsingBean.LendBean>>> stamp_company();

    /**
     * The empty nwfRelationId stays in the URL and Retrofit appends id after it, so processId "42"
     * requests workflow-task/create-processform?nwfRelationId=&id=42.
     */
    @GET("workflow-task/create-processform?nwfRelationId=")
    LiveData<BaseCodeBean<List<SubmitInitBean>>> create_processform(@Query("id") String processId);

    @GET("purchaselist")
    LiveData<BaseCodeBean<RecipientsBean.equipmentSelect>> equipment_list(@QueryMap Map<String, Object> obj);

    @GET("workflow-task/upcoming-task")
    LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> getUpComingTask(@QueryMap Map<String, Object> obj);

    @GET("workflow-task/listTaskByUserId")
    LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> getUpComingTaskDetails(@Query("processInstanceIds") String taskId);

    /**
     * The caller picks the endpoint under workflow-task/, so several list views share this one
     * method and its UpComingTaskList result.
     */
    @GET("workflow-task/{path}")
    LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> getTaskList(@Path("path") String path, @QueryMap Map<String, Object> obj);

    @GET("workflow-task/redirect-type")
    LiveData<BaseCodeBean<String>> getProcessStatus(@Query("processInstanceId") String processId, @Query("userId") String userId);

    @GET("workflow-task/redirect-type")
    LiveData<BaseCodeBean<String>> getProcessStatus(@Query("processInstanceId") String processId);

    @GET("workflow-task/process-type")
    LiveData<BaseCodeBean<Integer>> getProcessType(@Query("processInstanceId") String processId, @Query("userId") String userId);

    @GET("watermark/info")
    LiveData<BaseCodeBean<CloudFileBean.WatermarkBean>> watermarkInfo(@Query("scene") String scene);

    @GET("workflow-task/apply-signature-code")
    LiveData<BaseCodeBean<HashMap<String, String>>> applySignatureCode(@QueryMap Map<String, Object> obj);

    @GET("workflow-task/task-template-count")
    LiveData<BaseCodeBean<List<ScreenBean.ScreenClass>>> taskTemplateCount();

    @GET("task/circulation/user-list")
    LiveData<BaseCodeBean<List<FormDetailsBean.CandidateInfoBean>>> getCirculationList(@Query("processInstanceId") String processInstanceId);

    @GET("workflow-task/history-taskList")
    LiveData<BaseCodeBean<List<FormDetailsBean.ItemBean>>> getCirculation(@Query("processInstanceId") String processInstanceId);

    /**
     * groupId is typed Object, and Retrofit sends its toString value, so an Integer 7 goes out as
     * groupId=7.
     */
    @GET("schedualreleation/getGroupMembers")
    LiveData<BaseCodeBean<UserSchedualGroup>> group_members(@Query("groupId") Object groupId);
    @GET("schedualreleation/getSchedualTimes")
    LiveData<BaseCodeBean<List<UserSchedualGroupTime>>> group_time(@QueryMap Map<String, String> obj);

    @PUT("workflow-task/change-candidate")
    LiveData<BaseCodeBean<Boolean>> change_candidate(@QueryMap Map<String, Object> obj);

    /**
     * The map form sends whatever keys the caller puts in, and the next overload fixes them to
     * processInstanceId and taskId; both return a raw BaseCodeBean whose data has no declared
     * type.
     */
    @PUT("workflow-task/recall-process")
    LiveData<BaseCodeBean> recall_process(@QueryMap Map<String, String> obj);

    @PUT("workflow-task/recall-process")
    LiveData<BaseCodeBean> recall_process(@Query("processInstanceId") String approval, @Query("taskId") String taskId);

    /**
     * to_recycle and toRecycle below build the same DELETE, with the instance id placed into the
     * path.
     */
    @DELETE("workflow-task/to-recyclebin/{processInstanceId}")
    LiveData<BaseCodeBean> to_recycle(@Path("processInstanceId") String path);

    @DELETE("workflow-task/to-recyclebin/{processInstanceId}")
    LiveData<BaseCodeBean> toRecycle(@Path("processInstanceId") String path);

    @GET("workflow-task/getAnnexInfo")
    LiveData<BaseCodeBean<List<FileBean.DetailImage>>> get_annex(@QueryMap Map<String, String> obj);

    @GET("workflow-task/process-mytask")
    LiveData<BaseCodeBean<List<ProcessRecallPoint>>> examination_recall(@Query("taskId") String approval);//审批撤回

    /**
     * This calls the same process-mytask route as examination_recall, but Gson fills RowsBean
     * items instead and reads only the fields that class declares.
     */
    @GET("workflow-task/process-mytask")
    LiveData<BaseCodeBean<List<UpComingTaskBean.RowsBean>>> processTask(@Query("taskId") String taskId);

    @GET("workflow-scheme-info/node-info")
    LiveData<BaseCodeBean<RejectedBean>> node_info(@Query("processInstanceId") String ID);

    /**
     * The caller supplies both the resource path and the form id; getTaskEditor below builds the
     * same PUT-with-JSON-body request.
     */
    @PUT("{api}/{FId}")
    LiveData<BaseCodeBean> editable(@Path("api") String api, @Path("FId") String FId, @Body Map<String, Object> requestBody);

    @GET("workflow-task/task-form")
    LiveData<BaseCodeBean<List<FormDetailsBean.TaskFormBean>>> getTaskForm(@QueryMap Map<String, Object> obj);

    @GET("workflow-task/my-task")
    LiveData<BaseCodeBean<ProcessTaskList>> myTask(@QueryMap Map<String, Object> obj);

    @GET("workflow-task/allCount")
    LiveData<BaseCodeBean<Integer>> allCount();

    @POST("workflow-task/create-process")
    LiveData<BaseCodeBean> create_process(@Body Map<String, Object> body);

    @POST("task/circulation/batch")
    LiveData<BaseCodeBean> transfer_add(@Body Map<String, Object> body);

    @POST("workflow-task/task-handle")
    LiveData<BaseCodeBean> getTaskHandle(@Body Map<String, Object> body);

    @PUT("{url}/{FId}")
    LiveData<BaseCodeBean> getTaskEditor(@Path("url") String api, @Path("FId") String migrat,
                                         @Body Map<String, Object> obj);

    @POST("{url}")
    LiveData<BaseCodeBean<String>> postFrom(@Path("url") String api, @Body Map<String, Object> obj);

    @POST("upload/multiple-file-upload")
    LiveData<BaseCodeBean<FileBean.SubmitImage>> upImageMore(@Body MultipartBody body);

    @POST("upload/copy-site-batch")
    LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>> toUpCloud(@Body Map<String, Object> list);

    /**
     * toUpPhoto and upPhoto post to the same upload/oss/{mark}/batch route and differ only in the
     * element type Gson maps the result into.
     */
    @POST("upload/oss/{mark}/batch")
    LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>> toUpPhoto(@Path("mark") String mark, @Body MultipartBody body);

    //上传附件到附件组 mark
    @POST("upload/oss/{mark}/batch")
    LiveData<BaseCodeBean<List<FormDetailsBean.TaskAttachmentsBean>>> upPhoto(@Path("mark") String mark, @Body MultipartBody body);

    //删除上传的附件
    @DELETE("upload/file/{id}")
    LiveData<BaseCodeBean<Object>> deleteUpPhoto(@Path("id") String fileId);

    //数据字典(选择组件的选项)
    @GET("data-items/{code}/detail")
    LiveData<BaseCodeBean<List<UserArea>>> itemCodeData(@Path("code") String code);

    /**
     * The argument is sent as the userId query parameter, whatever its name suggests.
     */
    @GET("users/getUserDetailsById")
    LiveData<BaseCodeBean<UserBean>> user_info(@Query("userId") String mkvToken);
}
