/*
 * Opens chat screens through TUICore by component name. startChat puts the chat id, name and type
 * into a Bundle, then picks the one-to-one or group chat activity from the conversation type.
 */
package com.zm.oa_android.tuiapp.utils;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class TUIUtils {

    public static final String TAG = "TUIUtils";

    public static void startActivity(String componentName, Bundle param) {
        TUICore.startActivity(componentName, param);
    }

    public static void startChat(String chatId, String chatName, int conversationType) {

        // The keys are chatId, chatName and chatType. For a type other than V2TIM_C2C or
        // V2TIM_GROUP the bundle is built but no screen opens.
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", conversationType);
        // 1: 单聊, 2: 群聊
        if (conversationType == V2TIMConversation.V2TIM_C2C) {
            TUIUtils.startActivity("TUIC2CChatActivity", bundle);
        } else if (conversationType == V2TIMConversation.V2TIM_GROUP) {
            TUIUtils.startActivity("TUIGroupChatActivity", bundle);
        }
    }
}
