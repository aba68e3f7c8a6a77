package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a result reported as code, description and value. */
public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
