/*
 * Plain holder of one message's sender, receiver, server-assigned fields, read flags and elements.
 * addElement drops null elements. The copy constructor gives the copy its own element list but
 * shares the element objects and the cloudCustomBytes array. The custom string is stored as UTF-8
 * bytes, with null kept as null. getTimestamp returns serverTime, which stays 0 until
 * setServerFields runs.
 */
package com.tencent.imsdk.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk): the SDK's internal message, wrapped by
 * V2TIMMessage. The project serialises it with Gson, rebuilds it from JSON by field name and sets
 * cloudCustomBytes, msgID, random, serverTime, faceUrl, nickName and senderTinyID by reflection, so
 * those private fields keep their names and types. Times are in seconds.
 */
public class Message {
    private String msgID;
    private long seq;
    private long random;
    private long serverTime;
    private long clientTime;
    private int lifeTime;
    private int messageStatus;
    private int messageType;
    private String receiverUserID;
    private String groupID;
    private String senderUserID;
    private long senderTinyID;
    private String nickName;
    private String faceUrl;
    private String nameCard;
    private byte[] cloudCustomBytes;
    private boolean isMessageSender;
    private boolean isSelfRead;
    private boolean isReceiptPeerRead;
    private List<MessageBaseElement> messageBaseElements = new ArrayList<>();

    public Message() {
    }

    /** A copy that shares the elements (the IM stand-in hands each reader its own copy). */
    public Message(Message other) {
        msgID = other.msgID;
        seq = other.seq;
        random = other.random;
        serverTime = other.serverTime;
        clientTime = other.clientTime;
        lifeTime = other.lifeTime;
        messageStatus = other.messageStatus;
        messageType = other.messageType;
        receiverUserID = other.receiverUserID;
        groupID = other.groupID;
        senderUserID = other.senderUserID;
        senderTinyID = other.senderTinyID;
        nickName = other.nickName;
        faceUrl = other.faceUrl;
        nameCard = other.nameCard;
        cloudCustomBytes = other.cloudCustomBytes;
        isMessageSender = other.isMessageSender;
        isSelfRead = other.isSelfRead;
        isReceiptPeerRead = other.isReceiptPeerRead;
        messageBaseElements = new ArrayList<>(other.messageBaseElements);
    }

    public void addElement(MessageBaseElement element) {
        if (element != null) {
            messageBaseElements.add(element);
        }
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return messageBaseElements;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public long getRandom() {
        return random;
    }

    public long getTimestamp() {
        return serverTime;
    }

    public long getClientTime() {
        return clientTime;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }

    public int getLifeTime() {
        return lifeTime;
    }

    public void setLifeTime(int lifeTime) {
        this.lifeTime = lifeTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getReceiverUserID() {
        return receiverUserID;
    }

    public void setReceiverUserID(String receiverUserID) {
        this.receiverUserID = receiverUserID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getCloudCustomString() {
        return cloudCustomBytes == null ? null : new String(cloudCustomBytes, StandardCharsets.UTF_8);
    }

    public void setCloudCustomString(String cloudCustomString) {
        cloudCustomBytes = cloudCustomString == null ? null : cloudCustomString.getBytes(StandardCharsets.UTF_8);
    }

    public boolean isMessageSender() {
        return isMessageSender;
    }

    public void setIsMessageSender(boolean isMessageSender) {
        this.isMessageSender = isMessageSender;
    }

    public boolean isSelfRead() {
        return isSelfRead;
    }

    public boolean isReceiptPeerRead() {
        return isReceiptPeerRead;
    }

    // Fields the server side of the stand-in fills in when it accepts a message.
    public void setServerFields(String msgID, long seq, long random, long serverTime, String nickName, String faceUrl, String nameCard) {
        this.msgID = msgID;
        this.seq = seq;
        this.random = random;
        this.serverTime = serverTime;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.nameCard = nameCard;
    }

    public void setReadState(boolean isSelfRead, boolean isReceiptPeerRead) {
        this.isSelfRead = isSelfRead;
        this.isReceiptPeerRead = isReceiptPeerRead;
    }
}
