package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a request to join a group, as the group's owner and admins see it. */
public class V2TIMGroupApplication implements Serializable {
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_OTHER = 1;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF = 2;

    String groupID;
    String fromUser;
    String fromUserNickName;
    String fromUserFaceUrl;
    String requestMsg;
    long addTime;
    int handleStatus;

    public String getGroupID() {
        return groupID;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserFaceUrl() {
        return fromUserFaceUrl;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getHandleStatus() {
        return handleStatus;
    }
}
