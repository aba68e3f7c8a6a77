package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the quote of a card message in a reply: its one-line text. */
public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
    private String text;

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        super.onProcessReplyQuoteBean(messageBean);
        text = messageBean.onGetDisplayString();
    }

    public String getText() {
        return text;
    }
}
