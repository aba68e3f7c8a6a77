package com.tencent.qcloud.tuikit.tuicontact.bean;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): the JSON of TUIKit's own custom messages (e.g. "group_create"). */
public class MessageCustom {
    public String businessID;
    public int version;
    public String opUser;
    public String content;
}
