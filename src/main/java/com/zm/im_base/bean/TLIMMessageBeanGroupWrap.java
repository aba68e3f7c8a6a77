/*
 * Adds the sender's display name and avatar to a group message.
 */
package com.zm.im_base.bean;

public class TLIMMessageBeanGroupWrap {
    public String fromAccountName;
    public String fromAccountImage;
    public TLIMMessageBeanGroup imGroupMessageVo;
}
