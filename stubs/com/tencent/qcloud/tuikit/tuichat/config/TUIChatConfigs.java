package com.tencent.qcloud.tuikit.tuichat.config;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the chat settings. */
public class TUIChatConfigs {
    private final GeneralConfig generalConfig = new GeneralConfig();

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
