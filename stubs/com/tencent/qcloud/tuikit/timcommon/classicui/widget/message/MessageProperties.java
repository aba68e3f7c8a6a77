package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the look the app may set for
 * tips rows; unset values (null, 0) keep the row's own layout.
 */
public class MessageProperties {
    private static final MessageProperties INSTANCE = new MessageProperties();

    private Drawable tipsMessageBubble;
    private int tipsMessageFontColor;
    private int tipsMessageFontSize;

    public static MessageProperties getInstance() {
        return INSTANCE;
    }

    public Drawable getTipsMessageBubble() {
        return tipsMessageBubble;
    }

    public int getTipsMessageFontColor() {
        return tipsMessageFontColor;
    }

    public int getTipsMessageFontSize() {
        return tipsMessageFontSize;
    }
}
