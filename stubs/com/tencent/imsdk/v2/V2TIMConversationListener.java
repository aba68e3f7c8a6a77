package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): told when the logged-in user's conversations appear or change. */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }
}
