/*
 * Holds several one-shot lookups that screens run before acting, such as process status, wage and
 * notice status, cloud disk checks and information updates. Each lookup is a pair: a private
 * MutableLiveData trigger and a public LiveData built with Transformations.switchMap. A load
 * method sets the trigger, and switchMap calls the matching RetrofitHelper API with that value and
 * republishes its result. It stops following the previous request when a new value arrives.
 * Nothing is fetched until the public LiveData has an active observer.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.HashMap;

public class BlankModel extends BaseViewModel {

    private final MutableLiveData<String> statusHelper = new MutableLiveData<>();
    /**
     * Process status lookup, keyed by process id and fired by loadStatus.
     */
    public LiveData<BaseCodeBean<String>> status = Transformations.switchMap(statusHelper, new Function<String, LiveData<BaseCodeBean<String>>>() {
        @Override
        public LiveData<BaseCodeBean<String>> apply(String input) {
            return RetrofitHelper.getProcessApi().getProcessStatus(input);
        }
    });

    private final MutableLiveData<String> typeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<Integer>> type = Transformations.switchMap(typeHelper, new Function<String, LiveData<BaseCodeBean<Integer>>>() {
        @Override
        public LiveData<BaseCodeBean<Integer>> apply(String input) {
            // The user id is read from MKVManger each time the trigger fires, not passed in. It is
            // whatever is stored at that moment.
            return RetrofitHelper.getProcessApi().getProcessType(input, MKVManger.getUserId());
        }
    });

    //工资条
    private final MutableLiveData<String> wagesStatusHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wagesStatus = Transformations.switchMap(wagesStatusHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getApi().wagesStatus(input);
        }
    });

    //通知公告
    private final MutableLiveData<String> noticeStatusHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<MainHomeBean.NotificationBean>> noticeStatus = Transformations.switchMap(noticeStatusHelper, new Function<String, LiveData<BaseCodeBean<MainHomeBean.NotificationBean>>>() {
        @Override
        public LiveData<BaseCodeBean<MainHomeBean.NotificationBean>> apply(String input) {
            return RetrofitHelper.getApi().notificationStatus(input);
        }
    });

    //云盘获取是否认证
    private final MutableLiveData<String> cloudAuthenticationHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> cloudAuthentication = Transformations.switchMap(cloudAuthenticationHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getApi().cloud_check_permission(input);
        }
    });

    //获取云盘文件详细信息
    private final MutableLiveData<String> cloudDetailsHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<CloudFileBean.BaseFile>> cloudDetails = Transformations.switchMap(cloudDetailsHelper, new Function<String, LiveData<BaseCodeBean<CloudFileBean.BaseFile>>>() {
        @Override
        public LiveData<BaseCodeBean<CloudFileBean.BaseFile>> apply(String input) {
            return RetrofitHelper.getApi().cloud_file_details(input);
        }
    });

    //常用意消息跳转判断
    private final MutableLiveData<String> regularMessageTypeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<String>> regularMessageType = Transformations.switchMap(regularMessageTypeHelper, new Function<String, LiveData<BaseCodeBean<String>>>() {
        @Override
        public LiveData<BaseCodeBean<String>> apply(String input) {
            return RetrofitHelper.getApi().regular_message_type(input);
        }
    });

    //学习中心检证
    private final MutableLiveData<String> learningCenterCheckHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<Object>> learningCenterCheck = Transformations.switchMap(learningCenterCheckHelper, new Function<String, LiveData<BaseCodeBean<Object>>>() {
        @Override
        public LiveData<BaseCodeBean<Object>> apply(String input) {
            return RetrofitHelper.getApi().learning_center_check(input);
        }
    });

    //信息更新
    private final MutableLiveData<String> informationUpdateHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<HashMap<String, String>>> informationUpdateLiveData = Transformations.switchMap(informationUpdateHelper, new Function<String, LiveData<BaseCodeBean<HashMap<String, String>>>>() {
        @Override
        public LiveData<BaseCodeBean<HashMap<String, String>>> apply(String input) {
            return RetrofitHelper.getApi().information_update(input);
        }
    });

    /**
     * Raises the inherited loading flag, then triggers the status request. Like every load method
     * here, it uses setValue, so it must be called on the main thread.
     */
    public void loadStatus(String processId) {
        loading.setValue(true);
        statusHelper.setValue(processId);
    }

    /**
     * Unlike loadStatus, this leaves the loading flag untouched.
     */
    public void loadType(String processId) {
        typeHelper.setValue(processId);
    }

    /**
     * Setting the same user id again still re-runs the request, because setValue notifies
     * observers even when the value is equal.
     */
    public void loadWagesStatus(String userId) {
        loading.setValue(true);
        wagesStatusHelper.setValue(userId);
    }

    public void loadNoticeStatus(String userId) {
        loading.setValue(true);
        noticeStatusHelper.setValue(userId);
    }

    /**
     * Fires the cloud disk permission check for a mobile number, without the loading flag.
     */
    public void loadCloudAuthentication(String mobile) {
        cloudAuthenticationHelper.setValue(mobile);
    }

    /**
     * Fires the lookup of one cloud file's details by its id.
     */
    public void loadCloudDetails(String file_id) {
        cloudDetailsHelper.setValue(file_id);
    }

    /**
     * Fires the lookup that tells which screen a pushed message should open.
     */
    public void loadRegularMessageType(String pushId) {
        regularMessageTypeHelper.setValue(pushId);
    }

    /**
     * Fires the learning center check for the given mark id.
     */
    public void loadLearningCenterCheck(String markId) {
        learningCenterCheckHelper.setValue(markId);
    }

    /**
     * Sets loading, then requests information updates. The reply arrives in
     * informationUpdateLiveData as a string-to-string map.
     */
    public void loadInformationUpdate(String markId) {
        loading.setValue(true);
        informationUpdateHelper.setValue(markId);
    }
}
