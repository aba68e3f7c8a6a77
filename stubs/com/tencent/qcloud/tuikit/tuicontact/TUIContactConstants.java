package com.tencent.qcloud.tuikit.tuicontact;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): contact constants. */
public class TUIContactConstants {
    /** The version written into TUIKit's custom messages (MessageCustom). */
    public static final int version = 4;
}
