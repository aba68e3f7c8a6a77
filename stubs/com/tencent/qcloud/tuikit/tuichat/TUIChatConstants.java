package com.tencent.qcloud.tuikit.tuichat;

import android.text.TextUtils;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): chat constants and helpers. */
public class TUIChatConstants {
    /** A name as quoted, coloured HTML for tips such as "<name> recalled a message". */
    public static String covert2HTMLString(String original) {
        return "\"<font color=\"#5B6B92\">" + TextUtils.htmlEncode(original == null ? "" : original) + "</font>\"";
    }
}
