package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): an @-mention in a group conversation (1 at me, 2 at all, 3 both). */
public class V2TIMGroupAtInfo {
    private final int atType;

    V2TIMGroupAtInfo(int atType) {
        this.atType = atType;
    }

    public int getAtType() {
        return atType;
    }
}
