/*
 * Listens for simple IM messages: text and custom, one-to-one and group. Each override calls the
 * base listener first and then logs. Text callbacks log the message text, and custom callbacks log
 * the sender's nickname.
 */
package com.zm.oa_android.manager;

import com.ld.base.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

public class IMSendMessageManager extends V2TIMSimpleMsgListener {


    /**
     * 收到 文本 群消息
     */
    @Override
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
        super.onRecvGroupTextMessage(msgID, groupID, sender, text);
        LogUtils.i("发送----4---->>" + text);
    }

    /**
     * 收到 普通 文本 消息
     */
    @Override
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
        super.onRecvC2CTextMessage(msgID, sender, text);
        LogUtils.i("发送----2---->>" + text);
    }


    /**
     * 收到 自定义 普通消息
     */
    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
        super.onRecvC2CCustomMessage(msgID, sender, customData);
        // The customData bytes are not read here, only the sender's nickname is logged.
        LogUtils.i("发送----1---->>" + sender.getNickName());
    }


    /**
     * 收到 自定义 群消息
     */
    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
        super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
        // As with one-to-one custom messages, the payload is not read and the group ID is not
        // logged.
        LogUtils.i("发送----3---->>" + sender.getNickName());
    }
}
