package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the outcome of a media download (on the main thread). */
public interface V2TIMDownloadCallback {
    void onSuccess();

    void onError(int code, String desc);
}
