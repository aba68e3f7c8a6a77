/*
 * Backs the notice screens: each public LiveData is a switchMap over a private helper, and the
 * load method that sets the helper triggers the matching RetrofitHelper.getApi() call. isRead is a
 * plain shared value with no request behind it; one screen sets it and another observes it. The
 * list loaders send a fixed page size of "10" with the caller's limit and add the search text only
 * when it is non-empty. newsData serves both loadMore and refresh because both feed the same
 * helper.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.NewsNoticeBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class NoticeMsgModel extends BaseViewModel {
    private final MutableLiveData<String> isRead = new MutableLiveData<>();

    public void setIsRead(String read) {
        isRead.setValue(read);
    }

    public LiveData<String> getIsRead() {
        return isRead;
    }

    private final MutableLiveData<Map<String, String>> waitHelper = new MutableLiveData<>();

    /**
     * 待办公告: the notices asking this user's receipt (check "0": not yet confirmed), one page.
     */
    public LiveData<BaseCodeBean<MainHomeBean.NotificationList>> waitNotice = Transformations.switchMap(waitHelper,
            input -> RetrofitHelper.getApi().waitNotice(input));

    public void loadWait(String check, String keyWord, int limit, boolean showLoading) {
        if (showLoading) {
            loading.setValue(true);
        }
        // For example, check "0", keyWord "" and limit 1 give {size:"10", limit:"1", isCheck:"0"}
        // with no queryStr.
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("limit", String.valueOf(limit));
        map.put("isCheck", check);
        if (!StringUtils.isEmpty(keyWord)) {
            map.put("queryStr", keyWord);
        }
        waitHelper.setValue(map);
    }

    private final MutableLiveData<String> checkListHelper = new MutableLiveData<>();

    /**
     * Who has and hasn't confirmed or read a notice.
     */
    public LiveData<BaseCodeBean<NewsNoticeBean.CheckUserBean>> checkUserList = Transformations.switchMap(checkListHelper,
            input -> RetrofitHelper.getApi().noticeCheckUsers(input));

    /**
     * The same id-only pattern backs checkUserList, newsCheckRemind and sendCheck, each raising
     * loading before its helper is set.
     */
    public void loadCheckList(String id) {
        loading.setValue(true);
        checkListHelper.setValue(id);
    }

    private final MutableLiveData<String> remindHelper = new MutableLiveData<>();

    /**
     * Reminds the readers who haven't confirmed a notice yet.
     */
    public LiveData<BaseCodeBean<Object>> newsCheckRemind = Transformations.switchMap(remindHelper,
            input -> RetrofitHelper.getApi().noticeCheckRemind(input));

    public void loadNewsCheckRemind(String id) {
        loading.setValue(true);
        remindHelper.setValue(id);
    }


    /**
     * Shared by loadMore and refresh, so newsData's observer gets either reply the same way, and a
     * refresh made during a loadMore hides the loadMore reply.
     */
    private final MutableLiveData<Map<String, String>> refresh = new MutableLiveData<>();

    public LiveData<BaseCodeBean<MainHomeBean.NotificationList>> newsData = Transformations.switchMap(refresh,
            new Function<Map<String, String>, LiveData<BaseCodeBean<MainHomeBean.NotificationList>>>() {
                @Override
                public LiveData<BaseCodeBean<MainHomeBean.NotificationList>> apply(Map<String, String> input) {
                    return RetrofitHelper.getApi().newsList(input);
                }
            });

    public void loadMore(String read, String name, int limit) {
        // isRead and queryStr are left out when empty: read null, name "a" and limit 3 give
        // {size:"10", limit:"3", queryStr:"a"}. No loading flag is raised.
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("limit", String.valueOf(limit));
        if (!StringUtils.isEmpty(read)) {
            map.put("isRead", read);
        }
        if (!StringUtils.isEmpty(name)) {
            map.put("queryStr", name);
        }
        refresh.setValue(map);
    }

    public void refresh(String read, String name, int limit) {
        // Builds the same map and sets the same helper as loadMore, so the two calls cannot be
        // told apart downstream.
        Map<String, String> map = new HashMap<>();
        map.put("size", "10");
        map.put("limit", String.valueOf(limit));
        if (!StringUtils.isEmpty(read)) {
            map.put("isRead", read);
        }
        if (!StringUtils.isEmpty(name)) {
            map.put("queryStr", name);
        }
        refresh.setValue(map);
    }

    private final MutableLiveData<String> sendCheckHelper = new MutableLiveData<>();

    /**
     * 查收: confirms the receipt of a notice.
     */
    public LiveData<BaseCodeBean<Object>> sendCheck = Transformations.switchMap(sendCheckHelper,
            input -> RetrofitHelper.getApi().noticeCheck(input));

    public void loadSendCheck(String id) {
        loading.setValue(true);
        sendCheckHelper.setValue(id);
    }
}
