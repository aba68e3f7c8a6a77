package com.tencent.qcloud.tuikit.timcommon.bean;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): how a quoted message is shown in a reply. */
public abstract class TUIReplyQuoteBean {
    protected TUIMessageBean messageBean;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }
}
