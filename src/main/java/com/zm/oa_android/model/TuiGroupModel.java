/*
 * Backs the group screens with two sources: the app server, reached through RetrofitHelper for
 * group search and IM user info, and the Tencent IM SDK's group manager for join requests. Server
 * requests follow the trigger-and-switchMap pattern, while SDK calls write their outcome straight
 * into public MutableLiveData fields from the SDK callbacks. Pending join requests are collected
 * first and then given group names in a second SDK call, so groupApplyList is set once, after both
 * calls finish or fail.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.zm.oa_android.bean.TuiGroup;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群 model
 */
public class TuiGroupModel extends BaseViewModel {

    //region 搜索群
    private final MutableLiveData<String> searchGroupListHelper = new MutableLiveData<>();
    /**
     * Search text goes straight to searchGroupList; loadSearchGroup does not set loading.
     */
    public LiveData<BaseCodeBean<List<TuiGroup.GroupListBean>>> searchGroupList = Transformations
            .switchMap(searchGroupListHelper, new Function<String, LiveData<BaseCodeBean<List<TuiGroup.GroupListBean>>>>() {
                @Override
                public LiveData<BaseCodeBean<List<TuiGroup.GroupListBean>>> apply(String input) {
                    return RetrofitHelper.getApi().searchGroupList(input);
                }
            });

    public void loadSearchGroup(String text) {
        searchGroupListHelper.setValue(text);
    }
    // endregion

    //region 群申请列表
    public MutableLiveData<List<TuiGroup.GroupApplyBean>> groupApplyList = new MutableLiveData<>();

    /**
     * Wraps every application in a GroupApplyBean, sets its status to 0 and keeps only those for
     * which isStatusHandled is then false, collecting their group IDs. A second call,
     * getGroupsInfo, maps each group ID to its group name and fills in the name of each kept bean.
     * If the first call fails, an empty list is published; if the second fails, the kept beans are
     * published without names. Several applications for one group add its ID more than once but
     * share one map entry.
     */
    public void loadGroupApplyList() {
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
            @Override
            public void onSuccess(V2TIMGroupApplicationResult v2TIMGroupApplicationResult) {
                List<String> ids = new ArrayList<>();
                final List<TuiGroup.GroupApplyBean> applyInfoList = new ArrayList<>();

                final List<V2TIMGroupApplication> dataList = v2TIMGroupApplicationResult.getGroupApplicationList();
                for (int i = 0; i < dataList.size(); ++i) {
                    TuiGroup.GroupApplyBean groupApplyBean = new TuiGroup.GroupApplyBean(dataList.get(i));
                    groupApplyBean.setStatus(0);
                    if (!groupApplyBean.isStatusHandled()) {
                        //收集待处理申请的群id
                        ids.add(groupApplyBean.getGroupApplication().getGroupID());
                        applyInfoList.add(groupApplyBean);
                    }
                }
                final Map<String, String> map = new HashMap<>();
                V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        for (int i = 0; i < v2TIMGroupInfoResults.size(); ++i) {
                            V2TIMGroupInfoResult result = v2TIMGroupInfoResults.get(i);
                            map.put(result.getGroupInfo().getGroupID(), result.getGroupInfo().getGroupName());
                        }
                        for (int i = 0; i < applyInfoList.size(); ++i) {
                            // map.get returns null for a group missing from the info results,
                            // which leaves that bean's name null.
                            applyInfoList.get(i).setGroupName(map.get(applyInfoList.get(i).getGroupApplication().getGroupID()));
                        }
                        groupApplyList.setValue(applyInfoList);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        groupApplyList.setValue(applyInfoList);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                groupApplyList.setValue(new ArrayList<TuiGroup.GroupApplyBean>());
            }
        });
    }
    // endregion


    //region 同意加群
    public MutableLiveData<String> accept = new MutableLiveData<>();
    /**
     * Publishes the fixed string "accept_success" on success, or the SDK error converted to a
     * message on failure, so observers tell the outcomes apart by comparing with that string.
     */
    public void loadAccept(TuiGroup.GroupApplyBean groupApplyBean) {
        V2TIMManager.getGroupManager().acceptGroupApplication(groupApplyBean.getGroupApplication(), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                accept.setValue("accept_success");
            }

            @Override
            public void onError(int code, String desc) {
                accept.setValue(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
    // endregion



    //region 拒绝加群
    public MutableLiveData<String> refuse = new MutableLiveData<>();
    /**
     * Works like loadAccept, with "refuse_success" as the success marker.
     */
    public void loadRefuse(TuiGroup.GroupApplyBean groupApplyBean) {
        V2TIMManager.getGroupManager().refuseGroupApplication(groupApplyBean.getGroupApplication(), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refuse.setValue("refuse_success");
            }

            @Override
            public void onError(int code, String desc) {
                refuse.setValue(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
    // endregion

    //region 获取IM用户信息
    private final MutableLiveData<String> imUserInfoHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UserBean>> imUserInfo = Transformations
            .switchMap(imUserInfoHelper, new Function<String, LiveData<BaseCodeBean<UserBean>>>() {
                @Override
                public LiveData<BaseCodeBean<UserBean>> apply(String input) {
                    return RetrofitHelper.getApi().imUserInfo(input);
                }
            });

    /**
     * Unlike loadSearchGroup, sets loading before requesting the user info for id.
     */
    public void loadImUserInfo(String id) {
        loading.setValue(true);
        imUserInfoHelper.setValue(id);
    }
    // endregion
}
