package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): connection and login state of this client. */
public abstract class V2TIMSDKListener {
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

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
