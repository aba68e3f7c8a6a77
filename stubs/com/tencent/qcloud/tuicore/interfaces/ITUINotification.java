package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore): a subscriber to TUICore.notifyEvent. */
public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
