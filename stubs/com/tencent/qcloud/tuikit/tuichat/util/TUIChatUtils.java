package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): null-safe callback helpers. */
public class TUIChatUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) callBack.onSuccess(data);
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, String module, int errCode, String desc) {
        if (callBack != null) callBack.onError(module, errCode, desc);
    }
}
