/*
 * All state lives in this process, and each call is answered by IMServer. The Context passed to
 * initSDK is ignored. The first initSDK always reports onConnecting and then onConnectSuccess,
 * whereas the real SDK can report onConnectFailed when the connection fails.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the SDK's entry point and this process's
 * one client of the IM stand-in's back end (IMServer). initSDK connects (an SDK app id of 0 or less
 * is refused, as by the real SDK): as over a network, the result comes later, to the listeners added by
 * then; logout ends the connection. login checks the userSig with the back end; the managers act as the
 * logged-in user.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private volatile int sdkAppID;
    private volatile boolean connected;
    private volatile String loginUser;
    private volatile Object buildInfo;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    /** Connects to the back end; false for an SDK app id of 0 or less. */
    public boolean initSDK(Context context, int sdkAppID) {
        if (sdkAppID <= 0) return false;
        this.sdkAppID = sdkAppID;
        if (!connected) {
            connected = true;
            for (V2TIMSDKListener l : sdkListeners) Dispatch.main(l::onConnecting);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
            });
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_INITIALIZED);
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            Dispatch.fail(callback, IMServer.ERR_INVALID_PARAMETERS);
            return;
        }
        int code = IMServer.get().checkLogin(userID, userSig);
        if (code != 0) {
            Dispatch.fail(callback, code);
            return;
        }
        loginUser = userID;
        Dispatch.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        connected = false;
        Dispatch.ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            Dispatch.fail(callback, IMServer.ERR_INVALID_PARAMETERS);
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = IMServer.get().profile(id);
            if (info != null) list.add(info);
        }
        Dispatch.ok(callback, list);
    }

    /** Changes the logged-in user's profile: the fields set on info. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        IMServer.get().updateProfile(user, info);
        V2TIMUserFullInfo updated = IMServer.get().profile(user);
        for (V2TIMSDKListener l : sdkListeners) Dispatch.main(() -> l.onSelfInfoUpdated(updated));
        Dispatch.ok(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        int code = IMServer.get().join(user, groupID, message);
        if (code != 0) Dispatch.fail(callback, code);
        else Dispatch.ok(callback);
    }

    /** Only "setBuildInfo" is known: the device build info is kept; anything else is refused. */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        // The real SDK accepts many more experimental API names than this single one.
        if ("setBuildInfo".equals(api)) {
            buildInfo = param;
            Dispatch.ok(callback, null);
        } else {
            Dispatch.fail(callback, IMServer.ERR_INVALID_PARAMETERS);
        }
    }

    // ---------------------------------------------------------------- back end -> client

    /** The logged-in user, or null. */
    String onlineUser() {
        return loginUser;
    }

    V2TIMMessageManager messages() {
        return messageManager;
    }

    V2TIMConversationManager conversations() {
        return conversationManager;
    }

    void dispatchSimple(V2TIMMessage msg, V2TIMUserInfo c2cSender, V2TIMGroupMemberInfo groupSender) {
        String text = IMServer.text(V2TIMMessage.internal(msg));
        byte[] data = IMServer.customData(V2TIMMessage.internal(msg));
        for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
            if (groupSender != null) {
                if (text != null) l.onRecvGroupTextMessage(msg.getMsgID(), msg.getGroupID(), groupSender, text);
                else if (data != null) l.onRecvGroupCustomMessage(msg.getMsgID(), msg.getGroupID(), groupSender, data);
            } else {
                if (text != null) l.onRecvC2CTextMessage(msg.getMsgID(), c2cSender, text);
                else if (data != null) l.onRecvC2CCustomMessage(msg.getMsgID(), c2cSender, data);
            }
        }
    }

    void serverKickedOffline(String userID) {
        if (userID == null || !userID.equals(loginUser)) return;
        loginUser = null;
        for (V2TIMSDKListener l : sdkListeners) Dispatch.main(l::onKickedOffline);
    }

    void serverUserSigExpired(String userID) {
        if (userID == null || !userID.equals(loginUser)) return;
        loginUser = null;
        for (V2TIMSDKListener l : sdkListeners) Dispatch.main(l::onUserSigExpired);
    }

    /** Logs out and forgets every listener (IMServer.reset, between tests). */
    void resetClient() {
        loginUser = null;
        sdkAppID = 0;
        connected = false;
        buildInfo = null;
        sdkListeners.clear();
        simpleMsgListeners.clear();
        messageManager.clearListeners();
        conversationManager.clearListeners();
    }
}
