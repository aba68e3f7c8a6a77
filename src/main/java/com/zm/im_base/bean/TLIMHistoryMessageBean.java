/*
 * Carries history results: both accounts with their names and avatars, a size, a last message
 * time, and separate lists of one-to-one and wrapped group messages.
 */
package com.zm.im_base.bean;

import java.util.List;

public class TLIMHistoryMessageBean {

    public long msgTimeLast;
    public String fromAccount;
    public String toAccount;
    public int size;
    public List<TLIMMessageBeanC2C> imC2cMessageVos;
    public List<TLIMMessageBeanGroupWrap> imGroupMessageVos;
    public String fromAccountName;
    public String fromAccountImage;
    public String toAccountImage;
    public String toAccountName;

}
