/*
 * Plain data holder: a callback type code plus a list of instant-message records, each with
 * message identifiers, sender, recipient, content, type, status and group fields. No logic runs
 * here; callers fill and read the public fields directly.
 */
package com.zm.oa_android.bean;

import com.tencent.imsdk.message.MessageBaseElement;

import java.util.ArrayList;

public class DataFeedbackBean {

    public int callbackType;
    public ArrayList<DataFeedbackInnerBean> oaImMessageSourceListVoList;

    public static class DataFeedbackInnerBean{

        /**
         * 消息ID
         */
        public String msgKey;
        /**
         * 消息内容
         */
        public String msgContent;
        /**
         * 消息发送人
         */
        public String fromAccount;
        /**
         * 客户端设备id
         */
        public String mobileType;
        /**
         * 消息序列号
         */
        public String msgSeq;
        /**
         * 消息类型
         */
        public String msgType;
        /**
         * Holds the Tencent IM SDK element object itself alongside the string fields, so a record
         * keeps the SDK message object as well as its text form.
         */
        public MessageBaseElement msgBaseElement;
        public int msgDialogType;//1 、单聊 ；2、群聊
        public String groupId;
        public String mongoId;
        public String oaMessageSourceId;
        public String senderLocalPath;
        public String oaMessageSourceUserId;
        /**
         * 消息状态
         */
        public String messageStatus;
        /**
         * 消息接收人
         */
        public String toAccount;
        public String userId;
    }
}
