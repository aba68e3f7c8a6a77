/*
 * Keeps a duplicate-free list of conversation listeners and answers both getConversationList calls
 * from IMServer for the user that manager.onlineUser() reports. When no user is online, the calls
 * fail with ERR_SDK_NOT_LOGGED_IN, and results go out through Dispatch.
 */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the logged-in user's conversations, newest first. */
public class V2TIMConversationManager {
    private final V2TIMManager manager;
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** count conversations from offset nextSeq; the result's nextSeq continues the list. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        Dispatch.ok(callback, IMServer.get().conversationPage(user, nextSeq, count));
    }

    /** The conversations of these ids ("c2c_" + user id, "group_" + group id). */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        Dispatch.ok(callback, IMServer.get().conversations(user, conversationIDList));
    }

    void dispatch(List<V2TIMConversation> list, boolean isNew) {
        for (V2TIMConversationListener l : listeners) {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
        }
    }

    void clearListeners() {
        listeners.clear();
    }
}
