package com.zm.oa_android.tuiapp.utils;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

public class TUIUtils {

    public static final String TAG = "TUIUtils";

    public static void startActivity(String componentName, Bundle param) {
        TUICore.startActivity(componentName, param);
    }

    public static void startChat(String chatId, String chatName, int conversationType) {

        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", conversationType);
        // 1: 单聊, 2: 群聊
        if (conversationType == 1) {
            TUIUtils.startActivity("TUIC2CChatActivity", bundle);
        } else if (conversationType == 2) {
            TUIUtils.startActivity("TUIGroupChatActivity", bundle);
        }
    }
}
