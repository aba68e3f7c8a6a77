package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

/** Stand-in for TUIKit tuiconversation (com.tencent.qcloud.tuikit.tuiconversation): null-safe callback helpers. */
public class TUIConversationUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) callBack.onSuccess(data);
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, String module, int errCode, String desc) {
        if (callBack != null) callBack.onError(module, errCode, desc);
    }
}
