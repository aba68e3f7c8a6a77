/*
 * Holds a status code plus slots for a one-to-one message and a group message.
 */
package com.zm.im_base.bean;

public class TLIMMessageBeanById {

    public int msgBackStatus;
    public TLIMMessageBeanC2C imC2cMessageVo;
    public TLIMMessageBeanGroup imGroupMessageVo;
}
