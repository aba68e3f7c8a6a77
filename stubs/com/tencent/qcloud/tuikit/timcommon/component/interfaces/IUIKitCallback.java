package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the result of a TUIKit call; override what you need. */
public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }
}
