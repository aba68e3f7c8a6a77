package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.FileElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): creates, sends and pages messages as the
 * logged-in user; the back end (IMServer) stores them and updates both sides' conversations.
 */
public class V2TIMMessageManager {
    private final V2TIMManager manager;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TextElement e = new TextElement();
        e.setTextContent(text);
        return message(e);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        CustomElement e = new CustomElement();
        e.setData(data);
        return message(e);
    }

    /** A picture from a local file; sending puts the file on the IM service (its UUID and download URL). */
    public V2TIMMessage createImageMessage(String imagePath) {
        ImageElement e = new ImageElement();
        e.setOriginImageFilePath(imagePath);
        return message(e);
    }

    /** A file from a local path, shown as fileName; sending puts the file on the IM service. */
    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        FileElement e = new FileElement();
        e.setFilePath(filePath);
        e.setFileName(fileName);
        return message(e);
    }

    /** A new message holding the element. */
    private static V2TIMMessage message(MessageBaseElement element) {
        V2TIMMessage msg = new V2TIMMessage();
        V2TIMMessage.internal(msg).addElement(element);
        return msg;
    }

    /**
     * Sends to a user (receiver) or a group (groupID). With onlineUserOnly the message is handed to the
     * online receiver only: it is neither stored nor counted. Returns the message id, null on failure.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String user = manager.onlineUser();
        Message msg = message == null ? null : V2TIMMessage.internal(message);
        int code = user == null ? IMServer.ERR_SDK_NOT_LOGGED_IN
                : msg == null || msg.getMessageBaseElements().isEmpty() ? IMServer.ERR_INVALID_PARAMETERS
                : IMServer.get().send(user, msg, receiver, groupID, onlineUserOnly);
        if (code != 0) {
            if (msg != null) msg.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            Dispatch.fail(callback, code);
            return null;
        }
        if (callback != null) Dispatch.main(() -> callback.onProgress(100));
        Dispatch.ok(callback, message);
        return message.getMsgID();
    }

    /** One page of a conversation's history: older messages newest first, or newer ones oldest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        boolean group = option.getGroupID() != null && !option.getGroupID().isEmpty();
        if (option.getCount() <= 0 || (!group && (option.getUserID() == null || option.getUserID().isEmpty()))) {
            Dispatch.fail(callback, IMServer.ERR_INVALID_PARAMETERS);
            return;
        }
        if (group && !IMServer.get().canRead(user, option.getGroupID())) {
            Dispatch.fail(callback, IMServer.ERR_NO_PERMISSION);
            return;
        }
        boolean older = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        Dispatch.ok(callback, IMServer.get().history(user, option.getUserID(), group ? option.getGroupID() : null,
                option.getCount(), option.getLastMsg(), older));
    }

    /** The messages with these ids that the logged-in user can read. */
    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = manager.onlineUser();
        if (user == null) Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
        else Dispatch.ok(callback, IMServer.get().findMessages(user, messageIDList));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(userID, null, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(null, groupID, callback);
    }

    private void markRead(String userID, String groupID, V2TIMCallback callback) {
        String user = manager.onlineUser();
        if (user == null) {
            Dispatch.fail(callback, IMServer.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        IMServer.get().markRead(user, userID, groupID);
        Dispatch.ok(callback);
    }

    void dispatchNewMessage(V2TIMMessage msg, V2TIMUserInfo c2cSender, V2TIMGroupMemberInfo groupSender) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
        manager.dispatchSimple(msg, c2cSender, groupSender);
    }

    void dispatchC2CReceipts(List<V2TIMMessageReceipt> receipts) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvC2CReadReceipt(receipts);
    }

    void clearListeners() {
        listeners.clear();
    }
}
