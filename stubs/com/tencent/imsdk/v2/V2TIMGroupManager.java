/*
 * Groups are read and changed in the in-process IMServer rather than through the IM service. Each
 * public method fails with ERR_SDK_NOT_LOGGED_IN when nobody is logged in.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): groups, members and join requests, as the
 * logged-in user. Roles and rules are IMServer's.
 */
public class V2TIMGroupManager {
    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int code = IMServer.get().createGroup(user, info, memberList);
        if (code != 0) Dispatch.fail(callback, code);
        else Dispatch.ok(callback, info.getGroupID());
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String user = manager.onlineUser();
        int code = user == null ? IMServer.ERR_SDK_NOT_LOGGED_IN : IMServer.get().setGroupInfo(user, info);
        if (code != 0) Dispatch.fail(callback, code);
        else Dispatch.ok(callback);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfo info = IMServer.get().groupInfo(user, id);
            results.add(info == null
                    ? new V2TIMGroupInfoResult(IMServer.ERR_GROUP_NOT_FOUND, IMServer.describe(IMServer.ERR_GROUP_NOT_FOUND), null)
                    : new V2TIMGroupInfoResult(0, "", info));
        }
        Dispatch.ok(callback, results);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else Dispatch.ok(callback, IMServer.get().joinedGroups(user));
    }

    /** One page (up to 100) of members matching filter; start with nextSeq 0, stop when the result's nextSeq is 0. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        if (!IMServer.get().canRead(user, groupID)) {
            Dispatch.fail(callback, IMServer.get().groupInfo(user, groupID) == null ? IMServer.ERR_GROUP_NOT_FOUND : IMServer.ERR_NO_PERMISSION);
            return;
        }
        Dispatch.ok(callback, IMServer.get().members(groupID, filter, nextSeq));
    }

    public void searchGroupMembers(V2TIMGroupMemberSearchParam param, V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else Dispatch.ok(callback, IMServer.get().searchMembers(user, param));
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int[] error = new int[1];
        List<V2TIMGroupMemberOperationResult> results = IMServer.get().invite(user, groupID, userList, error);
        if (results == null) Dispatch.fail(callback, error[0]);
        else Dispatch.ok(callback, results);
    }

    /**
     * The reason argument is not used in this stub, while the real SDK passes it on with the
     * removal request.
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int[] error = new int[1];
        List<V2TIMGroupMemberOperationResult> results = IMServer.get().kick(user, groupID, memberList, error);
        if (results == null) Dispatch.fail(callback, error[0]);
        else Dispatch.ok(callback, results);
    }

    /** Join requests waiting for the logged-in user (as owner or admin of the group). */
    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else Dispatch.ok(callback, new V2TIMGroupApplicationResult(IMServer.get().applicationsFor(user)));
    }

    /**
     * Both accept and refuse drop the reason argument through handle, whereas the real SDK passes
     * it on with the decision.
     */
    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, true, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, false, callback);
    }

    private void handle(V2TIMGroupApplication application, boolean accept, V2TIMCallback callback) {
        String user = manager.onlineUser();
        int code = user == null ? IMServer.ERR_SDK_NOT_LOGGED_IN
                : application == null ? IMServer.ERR_INVALID_PARAMETERS
                : IMServer.get().handleApplication(user, application, accept);
        if (code != 0) Dispatch.fail(callback, code);
        else Dispatch.ok(callback);
    }
}
