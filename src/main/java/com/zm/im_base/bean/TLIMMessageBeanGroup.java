/*
 * Flat holder for one group message record: group, sender and operator accounts, content strings,
 * and random and sequence numbers. msgTime is a nullable Long, while eventTime is kept as a
 * string.
 */
package com.zm.im_base.bean;

public class TLIMMessageBeanGroup {

    public String callbackCommand;
    public String type;
    public String cloudCustomData;
    public String Operator_Account;
    public Long msgTime;
    public String groupId;
    public String id;
    public String sdkAppId;
    public String chatType;
    public String msgFromPlatform;
    public String clientIp;
    public long random;
    public long msgSeq;
    public String eventTime;
    public String msgType;
    public String data;
    public String desc;
    public String msgContent;
    public String fromAccount;
    public int onlineOnlyFlag;
}
