package com.tencent.qcloud.tuikit.tuigroup.presenter;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit tuigroup (com.tencent.qcloud.tuikit.tuigroup): loads a group's profile data for a group screen. */
public class GroupInfoPresenter {
    /** groupInfoLayout: the screen that shows the group; the members are handed to the callbacks instead (may be null). */
    public GroupInfoPresenter(Object groupInfoLayout) {
    }

    /** Listens for group changes pushed by the IM back end; the stand-in's back end pushes none. */
    public void setGroupEventListener() {
    }

    /** All members of the group, every page of getGroupMemberList. */
    public void loadAllMembers(String groupId, IUIKitCallback<List<GroupMemberInfo>> callback) {
        loadPage(groupId, 0, new ArrayList<>(), callback);
    }

    private void loadPage(String groupId, long nextSeq, List<GroupMemberInfo> members, IUIKitCallback<List<GroupMemberInfo>> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                for (V2TIMGroupMemberFullInfo info : result.getMemberInfoList()) members.add(new GroupMemberInfo().covertTIMGroupMemberInfo(info));
                if (result.getNextSeq() != 0) loadPage(groupId, result.getNextSeq(), members, callback);
                else if (callback != null) callback.onSuccess(members);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("GroupInfoPresenter", code, ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
}
