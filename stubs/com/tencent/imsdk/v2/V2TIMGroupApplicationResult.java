package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the join requests waiting for the logged-in user. */
public class V2TIMGroupApplicationResult {
    private final List<V2TIMGroupApplication> groupApplicationList;

    V2TIMGroupApplicationResult(List<V2TIMGroupApplication> groupApplicationList) {
        this.groupApplicationList = groupApplicationList;
    }

    public int getUnreadCount() {
        return groupApplicationList.size();
    }

    public List<V2TIMGroupApplication> getGroupApplicationList() {
        return groupApplicationList;
    }
}
