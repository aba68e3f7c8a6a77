/*
 * Answers come from the in-process IMServer instead of the IM service over the network. Each
 * method first needs a logged-in user and otherwise fails with ERR_SDK_NOT_LOGGED_IN.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the logged-in user's friends and friend requests. */
public class V2TIMFriendshipManager {
    private final V2TIMManager manager;

    V2TIMFriendshipManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else Dispatch.ok(callback, IMServer.get().friendList(user));
    }

    /** Sends a friend request to userID; the two become friends when it is accepted. */
    public void addFriend(String userID, String addWording, V2TIMCallback callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else if (userID == null || userID.isEmpty() || userID.equals(user)) Dispatch.fail(callback, IMServer.ERR_INVALID_PARAMETERS);
        else {
            IMServer.get().requestFriend(user, userID, addWording);
            Dispatch.ok(callback);
        }
    }

    public void getFriendApplicationList(V2TIMValueCallback<List<V2TIMFriendApplication>> callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else Dispatch.ok(callback, IMServer.get().friendRequestsTo(user));
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else if (IMServer.get().acceptFriend(user, application.getUserID())) Dispatch.ok(callback);
        else Dispatch.fail(callback, IMServer.ERR_INVALID_PARAMETERS);
    }
}
