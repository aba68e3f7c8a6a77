package com.tencent.imsdk.conversation;

import com.tencent.imsdk.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk): the SDK's internal conversation, wrapped by
 * V2TIMConversation. The project sets lastMessage, groupName and c2cNickname by reflection, so those
 * private fields keep their names and types. Each V2TIMConversation handed out holds its own copy.
 */
public class Conversation {
    private String conversationID;
    private int conversationType;
    private String c2cUserID;
    private String c2cNickname;
    private String c2cFaceUrl;
    private String groupID;
    private String groupName;
    private String groupType;
    private String groupFaceUrl;
    private Message lastMessage;
    private int unreadCount;
    private long orderKey;
    // Drafts, marks and @-mentions are not produced by the stand-in; they read as empty.
    private String draftText;
    private long draftTimestamp;
    private List<Long> markList = new ArrayList<>();
    private List<Integer> atTypeList = new ArrayList<>();

    public Conversation(String conversationID, int conversationType, String c2cUserID, String groupID) {
        this.conversationID = conversationID;
        this.conversationType = conversationType;
        this.c2cUserID = c2cUserID;
        this.groupID = groupID;
    }

    public Conversation(Conversation other) {
        this(other.conversationID, other.conversationType, other.c2cUserID, other.groupID);
        c2cNickname = other.c2cNickname;
        c2cFaceUrl = other.c2cFaceUrl;
        groupName = other.groupName;
        groupType = other.groupType;
        groupFaceUrl = other.groupFaceUrl;
        lastMessage = other.lastMessage == null ? null : new Message(other.lastMessage);
        unreadCount = other.unreadCount;
        orderKey = other.orderKey;
        draftText = other.draftText;
        draftTimestamp = other.draftTimestamp;
        markList = new ArrayList<>(other.markList);
        atTypeList = new ArrayList<>(other.atTypeList);
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getC2cUserID() {
        return c2cUserID;
    }

    public String getC2cNickname() {
        return c2cNickname;
    }

    public String getC2cFaceUrl() {
        return c2cFaceUrl;
    }

    public void setC2cProfile(String nickname, String faceUrl) {
        this.c2cNickname = nickname;
        this.c2cFaceUrl = faceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public void setGroupProfile(String groupName, String groupType, String faceUrl) {
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupFaceUrl = faceUrl;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    public List<Long> getMarkList() {
        return markList;
    }

    public List<Integer> getAtTypeList() {
        return atTypeList;
    }
}
