package com.tencent.imsdk.v2;

import com.tencent.imsdk.conversation.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a conversation of the logged-in user. It
 * wraps its own copy of the internal Conversation in the private field "conversation", which the
 * project patches by reflection.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_HIDE = 0x1L << 3;

    private Conversation conversation;

    V2TIMConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public String getConversationID() {
        return conversation.getConversationID();
    }

    public int getType() {
        return conversation.getConversationType();
    }

    public String getUserID() {
        return conversation.getC2cUserID();
    }

    public String getGroupID() {
        return conversation.getGroupID();
    }

    public String getGroupType() {
        return conversation.getGroupType();
    }

    /** Group name or the peer's nickname; the id when neither is set. */
    public String getShowName() {
        if (getType() == V2TIM_GROUP) {
            String name = conversation.getGroupName();
            return name == null || name.isEmpty() ? conversation.getGroupID() : name;
        }
        // For a one-to-one conversation this stub falls back from the peer's nickname straight to
        // the user id and never uses a friend remark, unlike the IM SDK, whose show name puts the
        // friend remark ahead of the nickname.
        String nick = conversation.getC2cNickname();
        return nick == null || nick.isEmpty() ? conversation.getC2cUserID() : nick;
    }

    public String getFaceUrl() {
        return getType() == V2TIM_GROUP ? conversation.getGroupFaceUrl() : conversation.getC2cFaceUrl();
    }

    public V2TIMMessage getLastMessage() {
        return conversation.getLastMessage() == null ? null : V2TIMMessage.wrap(conversation.getLastMessage());
    }

    public int getUnreadCount() {
        return conversation.getUnreadCount();
    }

    public long getOrderKey() {
        return conversation.getOrderKey();
    }

    public String getDraftText() {
        return conversation.getDraftText();
    }

    public long getDraftTimestamp() {
        return conversation.getDraftTimestamp();
    }

    public List<Long> getMarkList() {
        return conversation.getMarkList();
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        List<V2TIMGroupAtInfo> list = new ArrayList<>();
        for (Integer type : conversation.getAtTypeList()) {
            list.add(new V2TIMGroupAtInfo(type));
        }
        return list;
    }
}
