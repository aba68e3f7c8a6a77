/*
 * Shared base for the process form view models: a pager index that screens set and observe, plus
 * switchMap request pairs in which a load method sets a private helper and the public LiveData
 * makes the matching getProcessApi() call. reSetSend and toRecycle both call to_recycle with an
 * id, but through separate helpers, so a re-send and a recycle reach different observers. The
 * subclasses in this package inherit all of these and add their own requests.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.process.FileBean;
import com.zm.oa_android.bean.process.ProcessRecallPoint;
import com.zm.oa_android.bean.process.RejectedBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessModel extends BaseViewModel {

    /**
     * Holds the selected page index as a plain value with no request behind it.
     */
    private final MutableLiveData<Integer> switchHelper = new MutableLiveData<>();

    public void setSwitchPager(int name) {
        switchHelper.setValue(name);
    }

    public LiveData<Integer> getSwitchPager() {
        return switchHelper;
    }

    private final MutableLiveData<String> userInfoBean = new MutableLiveData<>();

    public LiveData<BaseCodeBean<UserBean>> userInfo = Transformations.switchMap(userInfoBean, new Function<String, LiveData<BaseCodeBean<UserBean>>>() {
        @Override
        public LiveData<BaseCodeBean<UserBean>> apply(String input) {
            return RetrofitHelper.getProcessApi().user_info(input);
        }
    });

    public void loadUserInfo(String account) {
        // No loading flag is raised for the user lookup.
        userInfoBean.setValue(account);
    }

    private final MutableLiveData<Map<String, String>> fileHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<FileBean.DetailImage>>> file = Transformations.switchMap(fileHelper, new Function<Map<String, String>, LiveData<BaseCodeBean<List<FileBean.DetailImage>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<FileBean.DetailImage>>> apply(Map<String, String> input) {
            return RetrofitHelper.getProcessApi().get_annex(input);
        }
    });

    public void loadFile(String taskId, String processInstanceId) {
        // Both ids go into a fresh map for get_annex; no loading flag is raised.
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("processInstanceId", processInstanceId);
        fileHelper.setValue(map);
    }


    //重新发起
    private final MutableLiveData<String> reSetSendHelper = new MutableLiveData<>();
    /**
     * Same endpoint as toRecycle below; the separate helper keeps re-send replies apart from
     * recycle replies.
     */
    public LiveData<BaseCodeBean> reSetSend = Transformations.switchMap(reSetSendHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getProcessApi().to_recycle(input);
        }
    });

    public void loadReSetSend(String id) {
        loading.setValue(true);
        reSetSendHelper.setValue(id);
    }

    private final MutableLiveData<String> toRecycleHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> toRecycle = Transformations.switchMap(toRecycleHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getProcessApi().to_recycle(input);
        }
    });

    public void loadToRecycle(String id) {
        loading.setValue(true);
        toRecycleHelper.setValue(id);
    }

    private final MutableLiveData<String> nodeInfoHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<RejectedBean>> nodeInfo = Transformations.switchMap(nodeInfoHelper, new Function<String, LiveData<BaseCodeBean<RejectedBean>>>() {
        @Override
        public LiveData<BaseCodeBean<RejectedBean>> apply(String input) {
            return RetrofitHelper.getProcessApi().node_info(input);
        }
    });

    public void loadNodeInfo(String id){
        loading.setValue(true);
        nodeInfoHelper.setValue(id);
    }

    private final MutableLiveData<String> recallPointHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<ProcessRecallPoint>>> recallPoint = Transformations.switchMap(recallPointHelper, new Function<String, LiveData<BaseCodeBean<List<ProcessRecallPoint>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<ProcessRecallPoint>>> apply(String input) {
            return RetrofitHelper.getProcessApi().examination_recall(input);
        }
    });

    public void getPoint(String input){
        // Fetches the recall points for the id through examination_recall, raising loading first.
        loading.setValue(true);
        recallPointHelper.setValue(input);
    }

    //撤回
    private final MutableLiveData<Map<String, String>> recallHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> recall = Transformations.switchMap(recallHelper, new Function<Map<String, String>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, String> input) {
            return RetrofitHelper.getProcessApi().recall_process(input);
        }
    });

    public void loadRecall(String taskId, String processInstanceId){
        loading.setValue(true);
        // The task and process instance ids go in one map for recall_process, unlike
        // MainWorkModel's recall, which passes them as two separate arguments.
        Map<String, String> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("processInstanceId", processInstanceId);
        recallHelper.setValue(map);
    }
}
