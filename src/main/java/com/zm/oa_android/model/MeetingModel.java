/*
 * Holds the meeting-room screens' state and requests. Each request pairs a private MutableLiveData
 * trigger with a public LiveData built by Transformations.switchMap, which calls the matching
 * RetrofitHelper.getMeetingApi() method whenever a load method posts new parameters. Load methods
 * set the inherited loading flag first, build the parameter map or id, and then set the trigger,
 * so a screen must observe the public LiveData for the call to run. Because switchMap drops the
 * previous source when the trigger changes, only the latest request of each kind reaches
 * observers. The selected date is only stored here and is not sent by itself.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.ld.base.utils.DateUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.meeting.MineBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 会议室 model
 */
public class MeetingModel extends BaseViewModel {
    //region  基础
    //日期
    private final MutableLiveData<LocalDate> localDateHelper = new MutableLiveData<>();

    /**
     * Read-only view of the selected date; callers change it only through loadLocalDate.
     */
    public LiveData<LocalDate> localDate() {
        return localDateHelper;
    }

    //设置日期
    public void loadLocalDate(LocalDate localDate) {
        // setValue must run on the main thread; observers of localDate() are then notified with
        // the new date.
        localDateHelper.setValue(localDate);
    }
    // endregion



    //region 我的会议列表
    private final MutableLiveData<Map<String, Object>> mineListHelper = new MutableLiveData<>();
    /**
     * Each new map on mineListHelper starts a fresh mineList call, and results from the replaced
     * map are no longer forwarded.
     */
    public LiveData<BaseCodeBean<MineBean>> mineList = Transformations
            .switchMap(mineListHelper,
                    new Function<Map<String, Object>, LiveData<BaseCodeBean<MineBean>>>() {
                        @Override
                        public LiveData<BaseCodeBean<MineBean>> apply(Map<String, Object> input) {
                            return RetrofitHelper.getMeetingApi().mineList(input);
                        }
                    });

    /**
     * Builds the query for meetings the current user booked or takes part in. keyword and
     * conference_state are added only when non-empty, so a null or empty list means no state
     * filter. limit comes from the caller while size is fixed at the string "10". Example: keyword
     * "" and states ["1"] give reserveOrParticipantId, conference_state ["1"], limit and size.
     */
    public void loadMineList(String keyword, int limit
            , List<String> typeChosePosition) {
        loading.setValue(true);
        // A raw HashMap lets values of mixed types (String, List, Integer) go into one map, which
        // the Map<String, Object> trigger accepts unchecked.
        Map map = new HashMap();
        //预定人/参与人id
        map.put("reserveOrParticipantId", MKVManger.getUserId());
        if (!StringUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (typeChosePosition != null && typeChosePosition.size() > 0) {
            map.put("conference_state", typeChosePosition);
        }
        map.put("limit", limit);
        map.put("size", "10");
        mineListHelper.setValue(map);
    }
    // endregion


    //region 会议删除

    private final MutableLiveData<String> delMeetingHelper = new MutableLiveData<>();
    /**
     * Delete, cancel and notify each send only the meeting id string, and their response is an
     * untyped BaseCodeBean.
     */
    public LiveData<BaseCodeBean> delMeeting = Transformations.switchMap(delMeetingHelper, input -> RetrofitHelper.getMeetingApi().delMeeting(input));

    /**
     * Sets loading before triggering; the id is passed unchanged to delMeeting.
     */
    public void loadMeetingDel(String id) {
        loading.setValue(true);
        delMeetingHelper.setValue(id);
    }
    // endregion


    //region 会议取消

    private final MutableLiveData<String> cancelMeetingHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> cancelMeeting = Transformations.switchMap(cancelMeetingHelper, input -> RetrofitHelper.getMeetingApi().cancelMeeting(input));

    public void loadCancelMeeting(String id) {
        loading.setValue(true);
        cancelMeetingHelper.setValue(id);
    }
    // endregion

    //region 会议提醒

    private final MutableLiveData<String> notifyPersonHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> notifyPerson = Transformations.switchMap(notifyPersonHelper, input -> RetrofitHelper.getMeetingApi().notifyPerson(input));

    /**
     * Sends a reminder request for the meeting id through notifyPerson.
     */
    public void loadNotify(String id) {
        loading.setValue(true);
        notifyPersonHelper.setValue(id);
    }
    // endregion


    //region 会议详情

    private final MutableLiveData<String> mineDetailsHelper = new MutableLiveData<>();
    /**
     * Details of one of the user's meetings are fetched by id and arrive as a single
     * MineBean.RowsBean.
     */
    public LiveData<BaseCodeBean<MineBean.RowsBean>> mineDetails = Transformations.switchMap(mineDetailsHelper, new Function<String, LiveData<BaseCodeBean<MineBean.RowsBean>>>() {
        @Override
        public LiveData<BaseCodeBean<MineBean.RowsBean>> apply(String input) {
            return RetrofitHelper.getMeetingApi().mineDetails(input);
        }
    });

    public void loadMineDetails(String id) {
        loading.setValue(true);
        mineDetailsHelper.setValue(id);
    }
    // endregion


    //region 获取会议列表

    private final MutableLiveData<Map<String, Object>> meetingListHelper = new MutableLiveData<>();
    /**
     * Shares the MineBean list shape with mineList, but this list is queried by day and capacity
     * instead of by user.
     */
    public LiveData<BaseCodeBean<MineBean>> meetingList = Transformations.switchMap(meetingListHelper, input->
            RetrofitHelper.getMeetingApi().meetingList(input)
    );

    /**
     * people holds capacity bounds. One element sets only miniNumber, two set miniNumber and
     * maxNumber, and null, empty or longer arrays add no bound. Example: {"5","10"} yields
     * miniNumber "5" and maxNumber "10"; {"5"} yields only miniNumber "5".
     */
    public void loadMeetingList(LocalDate localDate, String[] people, int limit) {
        loading.setValue(true);
        Map map =new HashMap();

        // dayTime is derived in two DateUtils steps: the LocalDate is converted to a time value,
        // which is then formatted as a day.
        map.put("dayTime", DateUtils.getDayD(DateUtils.LocalDate2Time(localDate)));
        if(people!=null) {
            if (people.length == 1) {
                map.put("miniNumber", people[0]);
            } else if (people.length == 2) {
                map.put("miniNumber", people[0]);
                map.put("maxNumber", people[1]);
            }
        }

        map.put("limit", limit);
        map.put("size", "10");

        meetingListHelper.setValue(map);
    }
    // endregion

    //region 获取会议室详情

    private final MutableLiveData<Map<String,Object>> meetingDetailsHelper = new MutableLiveData<>();
    /**
     * Room details come back as a RowsBean for the room id on the given day.
     */
    public LiveData<BaseCodeBean<MineBean.RowsBean>> meetingDetails = Transformations
            .switchMap(meetingDetailsHelper, new Function<Map<String,Object>, LiveData<BaseCodeBean<MineBean.RowsBean>>>() {
                @Override
                public LiveData<BaseCodeBean<MineBean.RowsBean>> apply(Map<String, Object> input) {
                    return RetrofitHelper.getMeetingApi().meetingDetails(input);
                }
            });

    /**
     * Both dayTime, derived as in loadMeetingList, and conferenceId are always sent.
     */
    public void loadMeetingDetails(LocalDate localDate,String id) {
        loading.setValue(true);
        Map map= new HashMap();
        map.put("dayTime", DateUtils.getDayD(DateUtils.LocalDate2Time(localDate)));
        map.put("conferenceId",id);
        meetingDetailsHelper.setValue(map);
    }
    // endregion

    //region 获取部门人员

    private final MutableLiveData<Map<String, Object>> departmentPersonHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> departmentPerson = Transformations
            .switchMap(departmentPersonHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>>>() {
                @Override
                public LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> apply(Map<String, Object> input) {
                    return RetrofitHelper.getMeetingApi().departmentPerson(input);
                }
            });

    /**
     * Sends the department id list as Department_Ids, plus the current company id from MKVManger.
     * size is the string "999" rather than the "10" used for meeting lists.
     */
    public void loadDepartmentPerson(List<String> ids,int limit) {
        loading.setValue(true);
        Map<String, Object> param =new HashMap<>();
        param.put("Department_Ids",ids);

        param.put("limit", limit);
        param.put("size", "999");
        param.put("Company_Id", MKVManger.getCompanyId());
        departmentPersonHelper.setValue(param);
    }
    // endregion

    //region 添加会议

    private final MutableLiveData<Map<String, Object>> addMeetingHelper = new MutableLiveData<>();
    /**
     * Add and update both return a BaseCodeBean<String>.
     */
    public LiveData<BaseCodeBean<String>> addMeeting = Transformations.switchMap(addMeetingHelper, new Function<Map<String,Object>, LiveData<BaseCodeBean<String>>>() {
        @Override
        public LiveData<BaseCodeBean<String>> apply(Map<String, Object> input) {
            return RetrofitHelper.getMeetingApi().addMeeting(input);
        }
    });

    /**
     * The caller's field map is nested under the key oa_conference_reserveEntity, so the request
     * map holds one entry whose value is the meeting fields.
     */
    public void loadAddMeeting(Map<String, Object> input) {
        loading.setValue(true);
        Map<String, Object> param =new HashMap<>();
        param.put("oa_conference_reserveEntity",input);
        addMeetingHelper.setValue(param);
    }
    // endregion

    //region 修改会议

    private final MutableLiveData<Map<String, Object>> updateMeetingHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<String>> updateMeeting = Transformations.switchMap(updateMeetingHelper, new Function<Map<String,Object>, LiveData<BaseCodeBean<String>>>() {
        @Override
        public LiveData<BaseCodeBean<String>> apply(Map<String, Object> input) {
            return RetrofitHelper.getMeetingApi().updateMeeting(input);
        }
    });

    /**
     * Wraps the input exactly as loadAddMeeting does; only the Retrofit method called by
     * updateMeeting differs.
     */
    public void loadUpdateMeeting(Map<String, Object> input) {
        loading.setValue(true);
        Map<String, Object> param =new HashMap<>();
        param.put("oa_conference_reserveEntity",input);
        updateMeetingHelper.setValue(param);
    }
    // endregion
}
