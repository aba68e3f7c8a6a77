/*
 * Leave screens use this model to load leave types, list recycle-bin tasks and delete them. Each
 * request works the same way: a public load method sets the inherited loading flag and pushes its
 * parameters into a private MutableLiveData trigger. Transformations.switchMap turns each new
 * trigger value into a fresh Retrofit LiveData call, so observers of the public field see only the
 * response to the latest request. A call runs only while that public field has an active observer.
 * The transfer value is plain shared state with no network call behind it.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zm.oa_android.bean.LeaveBean;
import com.zm.oa_android.bean.process.ProcessTaskList;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForLeaveModel extends ProcessModel {

    /**
     * The Boolean payload is ignored; every setValue, even true again, makes switchMap build a new
     * leave_Details call, so this acts as a plain "reload" signal.
     */
    private final MutableLiveData<Boolean> leaveHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<LeaveBean.AsyForLeave>>> leaveType = Transformations.switchMap(leaveHelper,
            new Function<Boolean, LiveData<BaseCodeBean<List<LeaveBean.AsyForLeave>>>>() {
                @Override
                public LiveData<BaseCodeBean<List<LeaveBean.AsyForLeave>>> apply(Boolean input) {
                    return RetrofitHelper.getApi().leave_Details();
                }
            });

    /**
     * loading is raised before the trigger fires so the flag is already on when the request
     * starts.
     */
    public void loadLeaveType() {
        loading.setValue(true);
        leaveHelper.setValue(true);
    }

    /**
     * Holds a type chosen by one part of the UI for others to observe; getTransfer hands it out as
     * read-only LiveData.
     */
    private final MutableLiveData<Integer> transferHelper = new MutableLiveData<>();

    public void setTransfer(int type) {
        transferHelper.setValue(type);
    }

    public LiveData<Integer> getTransfer() {
        return transferHelper;
    }

    /**
     * 回收站列表
     */
    private final MutableLiveData<Map<String, String>> recycleListHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<ProcessTaskList>> recycleList = Transformations.switchMap(recycleListHelper,
            new Function<Map<String, String>, LiveData<BaseCodeBean<ProcessTaskList>>>() {
                @Override
                public LiveData<BaseCodeBean<ProcessTaskList>> apply(Map<String, String> input) {
                    return RetrofitHelper.getApi().leave_recycle_list(input);
                }
            });

    /**
     * The caller supplies the page number because nothing here tracks it; page size is fixed at
     * 10, newest first. For example, recycleList(2, "") sends {limit:"2", size:"10",
     * order:"desc"}, and a null or empty name leaves out keyword.
     */
    public void recycleList(int limit, String businessName) {
        loading.setValue(true);
        Map<String, String> params = new HashMap<>();
        params.put("limit", limit + "");
        params.put("size", "10");
        params.put("order", "desc");
        if (businessName != null && !businessName.isEmpty()) {
            params.put("keyword", businessName);
        }
        recycleListHelper.setValue(params);
    }


    /**
     * 回收站 删除
     */
    private final MutableLiveData<String> recycleDelHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> recycleDel = Transformations.switchMap(recycleDelHelper,
            new Function<String, LiveData<BaseCodeBean>>() {
                @Override
                public LiveData<BaseCodeBean> apply(String input) {
                    return RetrofitHelper.getApi().leave_recycle_del(input);
                }
            });

    /**
     * taskIds is forwarded unchanged as one string, so any joining of several ids must be done by
     * the caller.
     */
    public void loadRecycleDel(String taskIds) {
        loading.setValue(true);
        recycleDelHelper.setValue(taskIds);
    }

}
