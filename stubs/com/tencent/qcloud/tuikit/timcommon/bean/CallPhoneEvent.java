package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): a virtual-number call posted on
 * LiveEventBus: (type, phone) to the chat of that id, or (phone, id) to the shared tip channel.
 */
public class CallPhoneEvent {
    private int type;
    private String phone;
    private String id;

    public CallPhoneEvent(int type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public CallPhoneEvent(String phone, String id) {
        this.phone = phone;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }
}
