/*
 * Callback contract for refreshing the chat message list, given a key and a message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface IChatListRefresh {
    /**
     * 刷新消息列表
     */
    boolean justRefreshMsgList(String key, TUIMessageBean messageBean);
}
