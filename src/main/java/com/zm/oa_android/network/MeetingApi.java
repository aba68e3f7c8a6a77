/*
 * Declares Retrofit endpoints for meeting-room reservations and department staff lookup, each
 * returning a LiveData of BaseCodeBean so callers observe results instead of executing calls.
 */
package com.zm.oa_android.network;

import androidx.lifecycle.LiveData;

import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.meeting.MineBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MeetingApi {

    /**
     * Paged list of reservations; the map is sent as the request body unchanged.
     */
    @POST("oa_conference_reserve/page")
    LiveData<BaseCodeBean<MineBean>> mineList(@Body Map<String, Object> body);

    @POST("oa_conference_reserve/update")
    LiveData<BaseCodeBean<String>> updateMeeting(@Body Map<String, Object> body);

    /**
     * Creating posts to the collection path itself, while updating uses the update subpath with
     * the same body style.
     */
    @POST("oa_conference_reserve")
    LiveData<BaseCodeBean<String>> addMeeting(@Body Map<String, Object> body);


    // 会议预订

    @POST("oa_conference/getConferenceListByPage")
    LiveData<BaseCodeBean<MineBean>> meetingList(@Body Map<String, Object> body);

    @POST("oa_conference/getReservesByDate")
    LiveData<BaseCodeBean<MineBean.RowsBean>> meetingDetails(@Body Map<String, Object> body);

    /**
     * The id is URL-encoded into the path; the result type is shared with meetingDetails, which
     * posts a body instead.
     */
    @GET("oa_conference_reserve/{id}")
    LiveData<BaseCodeBean<MineBean.RowsBean>> mineDetails(@Path("id") String id);

    // 按部门获取人员
    @POST("users/getUserByDepartment")
    LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> departmentPerson(@Body Map<String, Object> body);

    //更改会议状态
    @POST("/oa_conference_reserve/updateState/{id}")
    LiveData<BaseCodeBean> cancelMeeting(@Path("id") String id);

    //通知参会人员
    @POST("oa_conference_reserve/notifyParticipants/{id}")
    LiveData<BaseCodeBean> notifyPerson(@Path("id") String id);

    //删除
    @DELETE("oa_conference_reserve/{ids}")
    LiveData<BaseCodeBean> delMeeting(@Path("ids") String ids);
}
