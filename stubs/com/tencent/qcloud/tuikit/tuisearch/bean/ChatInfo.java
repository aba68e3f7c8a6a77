package com.tencent.qcloud.tuikit.tuisearch.bean;

import java.io.Serializable;

/** Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): the chat a search result opens (type 1 one-to-one, 2 group). */
public class ChatInfo implements Serializable {
    private String id;
    private int type;
    private String chatName;
    private String groupType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
