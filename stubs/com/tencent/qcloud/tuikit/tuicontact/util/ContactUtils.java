package com.tencent.qcloud.tuikit.tuicontact.util;

import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): opens a chat (chatType 1 one-to-one, 2 group). */
public class ContactUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        ContactStartChatUtils.startChatActivity(chatId, chatType, chatName, groupType);
    }
}
