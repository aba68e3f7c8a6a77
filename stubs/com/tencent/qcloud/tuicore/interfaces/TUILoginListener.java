package com.tencent.qcloud.tuicore.interfaces;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore): connection and login events of the IM client. */
public abstract class TUILoginListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
