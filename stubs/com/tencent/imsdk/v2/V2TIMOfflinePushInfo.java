package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): offline push settings of a message (no push service here). */
public class V2TIMOfflinePushInfo {
}
