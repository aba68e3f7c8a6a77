package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): opens a chat (chatType 1 one-to-one, 2 group). */
public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putString("groupType", groupType);
        TUICore.startActivity(chatType == 2 ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
