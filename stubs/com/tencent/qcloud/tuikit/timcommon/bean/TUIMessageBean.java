package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): a message as the chat list shows
 * it. The chat parser wraps each V2TIMMessage in the bean class of its kind (setCommonAttribute, then
 * onProcessMessage); onGetDisplayString is the one-line text (conversation list, quotes).
 */
public abstract class TUIMessageBean {
    public static final int MSG_STATUS_REVOKE = 275;

    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    /** Reads the kind-specific content of the message. */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public String onGetDisplayString() {
        return extra;
    }

    /** The quote bean for replies to this message; null for the plain text quote. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    public String getNickName() {
        return v2TIMMessage.getNickName();
    }

    public String getNameCard() {
        return v2TIMMessage.getNameCard();
    }

    public String getFaceUrl() {
        return v2TIMMessage.getFaceUrl();
    }

    /** Name card, else nickname, else the sender's id. */
    public String getUserDisplayName() {
        if (!TextUtils.isEmpty(getNameCard())) return getNameCard();
        if (!TextUtils.isEmpty(getNickName())) return getNickName();
        return getSender();
    }

    public String getGroupId() {
        return v2TIMMessage.getGroupID();
    }

    public boolean isGroup() {
        return !TextUtils.isEmpty(getGroupId());
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public boolean isPeerRead() {
        return v2TIMMessage.isPeerRead();
    }

    public int getStatus() {
        return v2TIMMessage.getStatus();
    }

    /** Server time in seconds. */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }

    public long getMsgSeq() {
        return v2TIMMessage.getSeq();
    }

    public long getMsgRandom() {
        return v2TIMMessage.getRandom();
    }

    /** The element type (V2TIMMessage.V2TIM_ELEM_TYPE_*). */
    public int getMsgType() {
        return v2TIMMessage.getElemType();
    }
}
