package com.tencent.qcloud.tuikit.tuisearch.classicui.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo;

/** Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): opens the chat of a search result. */
public class ClassicSearchUtils {
    public static void startChatActivity(ChatInfo chatInfo) {
        if (chatInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatInfo.getId());
        bundle.putString("chatName", chatInfo.getChatName());
        bundle.putInt("chatType", chatInfo.getType());
        bundle.putString("groupType", chatInfo.getGroupType());
        TUICore.startActivity(chatInfo.getType() == 2 ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
