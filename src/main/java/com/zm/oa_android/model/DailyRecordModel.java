/*
 * Drives the weekly report screens: detail, comments, sent and received lists, readers and
 * non-readers, sharing, deletion and marking as read. Every request follows one pattern. A public
 * request method writes a private trigger, and a switchMap over that trigger calls the matching
 * RetrofitHelper API and exposes the result as public LiveData. It extends plain ViewModel, so no
 * loading flag is involved. The static checkIsSameDate helper inserts day header entries into a
 * report list.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ld.base.utils.DateUtils;
import com.zm.oa_android.bean.WeeklyRecordDetailBean;
import com.zm.oa_android.bean.WeeklyRecordDetailCommentBean;
import com.zm.oa_android.bean.WeeklyRecordListBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyRecordModel extends ViewModel {
    //week report

    private final MutableLiveData<String> requestDetailLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean<WeeklyRecordDetailBean>> wrData = Transformations.switchMap(requestDetailLD, new Function<String, LiveData<BaseCodeBean<WeeklyRecordDetailBean>>>() {
        @Override
        public LiveData<BaseCodeBean<WeeklyRecordDetailBean>> apply(String input) {
            return RetrofitHelper.getApi().weeklyRecordDetail(input);
        }
    });

    private final MutableLiveData<String> requestDetailCommentLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean<ArrayList<WeeklyRecordDetailCommentBean>>> wrDataComment = Transformations.switchMap(requestDetailCommentLD, new Function<String, LiveData<BaseCodeBean<ArrayList<WeeklyRecordDetailCommentBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<ArrayList<WeeklyRecordDetailCommentBean>>> apply(String input) {
            return RetrofitHelper.getApi().weeklyRecordDetailComment(input);
        }
    });

    private final MutableLiveData<String> requestReceivedLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean<WeeklyRecordListBean>> wrReceived = Transformations.switchMap(requestReceivedLD, new Function<String, LiveData<BaseCodeBean<WeeklyRecordListBean>>>() {
        @Override
        public LiveData<BaseCodeBean<WeeklyRecordListBean>> apply(String input) {
            // Reads the trigger's current value rather than input. They match because switchMap
            // runs on the value just dispatched. A fixed "10" is passed as the second argument.
            return RetrofitHelper.getApi().weeklyRecordReceived(requestReceivedLD.getValue(), "10");
        }
    });

    private final MutableLiveData<String> requestSendLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean<WeeklyRecordListBean>> wrSend = Transformations.switchMap(requestSendLD, new Function<String, LiveData<BaseCodeBean<WeeklyRecordListBean>>>() {
        @Override
        public LiveData<BaseCodeBean<WeeklyRecordListBean>> apply(String input) {
            // Same pattern as the received list: current trigger value plus a fixed "10".
            return RetrofitHelper.getApi().weeklyRecordSend(requestSendLD.getValue(), "10");
        }
    });

    private final MutableLiveData<String> requestReadListLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<WeeklyRecordDetailBean.ReportUserVosBean>>> wrReadList = Transformations.switchMap(requestReadListLD, new Function<String, LiveData<BaseCodeBean<List<WeeklyRecordDetailBean.ReportUserVosBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<WeeklyRecordDetailBean.ReportUserVosBean>>> apply(String input) {
            // Input has the form "flag######reportId", built by requestReadList or
            // requestUnReadList. For example, "1######42" splits into "1" and "42". A value
            // without the separator would throw ArrayIndexOutOfBoundsException at params[1].
            String[] params = input.split("######");
            return RetrofitHelper.getApi().weeklyRecordReadList(params[0], params[1]);
        }
    });

    private final MutableLiveData<Map<String, Object>> requestShareLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wrShare = Transformations.switchMap(requestShareLD, new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, Object> input) {
            return RetrofitHelper.getApi().weeklyRecordShare(input);
        }
    });

    private final MutableLiveData<String> requestDelLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wrDel = Transformations.switchMap(requestDelLD, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getApi().weeklyRecordDel(input);
        }
    });

    private final MutableLiveData<String> requestReadLD = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wrRead = Transformations.switchMap(requestReadLD, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getApi().weeklyRecordRead(input);
        }
    });

    public void requestDetail(String id) {
        requestDetailLD.setValue(id);
    }

    public void requestDetailComment(String id) {
        requestDetailCommentLD.setValue(id);
    }

    public void requestDel(String id) {
        requestDelLD.setValue(id);
    }

    /**
     * Packs the report id and user ids into one map under "reportId" and "userIds".
     * weeklyRecordShare receives that map as its only argument.
     */
    public void requestShare(String id, List<String> shares) {
        Map<String, Object> params = new HashMap<>();
        params.put("reportId", id);
        params.put("userIds", shares);
        requestShareLD.setValue(params);
    }

    /**
     * Uses postValue, so it may be called from a background thread. The request starts on a later
     * main-thread pass, and several quick calls keep only the last value.
     */
    public void requestSendList(String type) {
        requestSendLD.postValue(type);
    }

    /**
     * The int is converted to text, for example 2 becomes "2", because the trigger holds strings.
     */
    public void requestReceivedList(int type) {
        requestReceivedLD.postValue(type + "");
    }

    /**
     * Prefixes "1" and the separator so wrReadList can split them apart. requestUnReadList writes
     * "0" to the same trigger, so both lists share one LiveData and the latest call wins.
     */
    public void requestReadList(String reportId) {
        requestReadListLD.setValue("1######" + reportId);
    }

    public void requestUnReadList(String reportId) {
        requestReadListLD.setValue("0######" + reportId);
    }

    public void requestRead(String reportId) {
        requestReadLD.setValue(reportId);
    }

    /**
     * Returns {list, lastTimestamp}. The list copies beans in order and inserts a header bean,
     * built from only the timestamp, before each item whose day differs from the last header's
     * day, starting from input. For example, with input on day A and beans on A, A, B, the result
     * is A, A, header B, B, and result[1] is B's timestamp. A null or empty list gives an empty
     * list and 0L rather than input.
     */
    public static Object[] checkIsSameDate(List<WeeklyRecordDetailBean> beans, long input) {
        List<WeeklyRecordDetailBean> list = new ArrayList<>();
        Object[] result = new Object[]{list, 0L};
        if (beans == null || beans.isEmpty()) return result;

        long extra = input;
        //判断日期
        for (WeeklyRecordDetailBean h : beans) {
            // Compares against the last header's timestamp, not the previous bean's. extra changes
            // only when a header is added.
            if (!DateUtils.isSameDay(Long.valueOf(h.submitDateTimestamp), extra)) {
                list.add(new WeeklyRecordDetailBean(h.submitDateTimestamp));
                extra = Long.valueOf(h.submitDateTimestamp);
            }
            list.add(h);
        }
        // If every bean falls on input's day, no header is added and input itself comes back.
        // Passing result[1] as input for the next page keeps that page from repeating the current
        // header.
        result[1] = extra;
        return result;
    }
}
