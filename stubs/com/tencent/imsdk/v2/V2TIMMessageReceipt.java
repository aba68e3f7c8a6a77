package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a read receipt: who read the conversation, and when (seconds). */
public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
