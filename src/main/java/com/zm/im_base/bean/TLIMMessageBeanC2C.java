/*
 * Flat holder for one one-to-one message record: accounts, content, type, random and sequence
 * numbers, and send result. Only msgTime is boxed, so it alone among the numbers can be null.
 */
package com.zm.im_base.bean;

public class TLIMMessageBeanC2C {

    public String chatType;
    public String callbackCommand;
    public String fromAccount;
    public String toAccount;
    public String msgContent;
    public String id;
    public String sdkAppId;
    public Long msgTime;
    public String msgFromPlatform;
    public String clientIp;
    public long msgRandom;
    public long msgSeq;
    public String msgKey;
    public String cloudCustomData;
    public String sendMsgResult;
    public String errorInfo;
    public String msgType;
    public String unreadMsgNum;
    public int onlineOnlyFlag;
}
