package com.zm.im_base.bean;

import java.util.ArrayList;

public class TLIMSessionBean {

  /**
   * showTimestampLast is a number, while each item's showTime is text beside its numeric
   * showTimestamp.
   */
  public long showTimestampLast;
  public ArrayList<TLImSessionItemBean> oaImDialogVos;

  public static class TLImSessionItemBean {

    /**
     * 会话所属环境 test: 测试 pro: 正式
     */
    public String environment;
    /**
     * 当前用户 获取会话列表 当前用户 id 个人会话以 C2C 开头 群聊天会话以工作群为单位 以 group 开头 userAccount
     * dialogId
     */
    public String userImAccount;
    /**
     * 会话 id
     */
    public String dialogId;
    /**
     * 会话名称
     */
    public String dialogName;
    /**
     * 头像
     */
    public String dialogImage;
    /**
     * 会话关联用户的im账号
     */
    public String dialogUserAccount;
    /**
     * 是否最新一条消息跟用户有关 类型一致 showType为1表示新消息 2 表示有人@你 3 表示@所有人
     */
    public int showType;
    public long showTimestamp;
    /**
     * 获取会话中最新一条消息的时间
     */
    public String showTime;
    /**
     * 最近一条消息id msgSeq 服务器定义
     */
    public Long msgSeq;
    /**
     * 消息唯一标识
     */
    public String msgKey;
    /**
     * 群组id
     */
    public String groupId;
    /**
     * 用户是否是该群 1 是 2 已退出 如果值为2删除该对话开关不展示
     */
    public int userGroupStatus;
    /**
     * 是否是删除按钮
     */
    public boolean showDelete;
    /**
     * Both message slots exist on every item; either may be null.
     */
    public String msgType;
    public TLIMMessageBeanC2C imC2cMessageVo;
    public TLIMMessageBeanGroup imGroupMessageVo;
  }
}
