package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a user's profile; the fields set on a new one are what setSelfInfo changes. */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
