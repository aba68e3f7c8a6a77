package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a group member with role and join time (seconds). */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role;
    long joinTime;

    public int getRole() {
        return role;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
