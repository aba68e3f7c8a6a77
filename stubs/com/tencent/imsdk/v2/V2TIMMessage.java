/*
 * Wraps one internal Message and reads each field straight through to it, so a V2TIMMessage made
 * by wrap shares that Message with the caller, and changes made through either show in both. The
 * element getters look only at the first element. They build a new wrapper on each call and give
 * null when the list is empty or the first element is of another class. getUserID and getGroupID
 * split on messageType: for a one-to-one message, getUserID gives the receiver when
 * isMessageSender is set and the sender otherwise.
 */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.FileElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;
import com.tencent.imsdk.message.VideoElement;

import java.util.List;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a message as the logged-in user sees it.
 * It wraps the internal Message, which the project reaches through the private getMessage() and
 * setMessage(Message) by reflection. getTimestamp() is the server time in seconds.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    /** Message.messageType of a one-to-one and of a group message. */
    public static final int V2TIM_C2C_CHAT = 1;
    public static final int V2TIM_GROUP_CHAT = 2;

    private Message message;

    public V2TIMMessage() {
        message = new Message();
    }

    private Message getMessage() {
        return message;
    }

    private void setMessage(Message message) {
        this.message = message;
    }

    static V2TIMMessage wrap(Message message) {
        V2TIMMessage m = new V2TIMMessage();
        m.message = message;
        return m;
    }

    static Message internal(V2TIMMessage m) {
        return m.message;
    }

    public String getMsgID() {
        return message.getMsgID();
    }

    public long getTimestamp() {
        return message.getTimestamp();
    }

    public long getSeq() {
        return message.getSeq();
    }

    public long getRandom() {
        return message.getRandom();
    }

    public String getSender() {
        return message.getSenderUserID();
    }

    public String getNickName() {
        return message.getNickName();
    }

    public String getFaceUrl() {
        return message.getFaceUrl();
    }

    public String getNameCard() {
        return message.getNameCard();
    }

    /** The other party of a one-to-one message; null for a group message. */
    public String getUserID() {
        if (message.getMessageType() == V2TIM_GROUP_CHAT) {
            return null;
        }
        return message.isMessageSender() ? message.getReceiverUserID() : message.getSenderUserID();
    }

    public String getGroupID() {
        return message.getMessageType() == V2TIM_GROUP_CHAT ? message.getGroupID() : null;
    }

    public boolean isSelf() {
        return message.isMessageSender();
    }

    public boolean isPeerRead() {
        return message.isReceiptPeerRead();
    }

    public int getStatus() {
        return message.getMessageStatus();
    }

    public String getCloudCustomData() {
        return message.getCloudCustomString();
    }

    public void setCloudCustomData(String data) {
        message.setCloudCustomString(data);
    }

    public int getElemType() {
        MessageBaseElement first = first();
        return first == null ? V2TIM_ELEM_TYPE_NONE : first.getElementType();
    }

    public V2TIMTextElem getTextElem() {
        MessageBaseElement e = first();
        return e instanceof TextElement ? new V2TIMTextElem((TextElement) e) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        MessageBaseElement e = first();
        return e instanceof CustomElement ? new V2TIMCustomElem((CustomElement) e) : null;
    }

    public V2TIMImageElem getImageElem() {
        MessageBaseElement e = first();
        return e instanceof ImageElement ? new V2TIMImageElem((ImageElement) e) : null;
    }

    public V2TIMSoundElem getSoundElem() {
        MessageBaseElement e = first();
        return e instanceof SoundElement ? new V2TIMSoundElem((SoundElement) e) : null;
    }

    public V2TIMVideoElem getVideoElem() {
        MessageBaseElement e = first();
        return e instanceof VideoElement ? new V2TIMVideoElem((VideoElement) e) : null;
    }

    public V2TIMFileElem getFileElem() {
        MessageBaseElement e = first();
        return e instanceof FileElement ? new V2TIMFileElem((FileElement) e) : null;
    }

    private MessageBaseElement first() {
        List<MessageBaseElement> elements = message.getMessageBaseElements();
        return elements.isEmpty() ? null : elements.get(0);
    }
}
