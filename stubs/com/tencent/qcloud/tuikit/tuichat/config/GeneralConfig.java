package com.tencent.qcloud.tuikit.tuichat.config;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): general chat settings. */
public class GeneralConfig {
    private boolean showRead;

    /** Whether own one-to-one messages show "read"/"unread". */
    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
