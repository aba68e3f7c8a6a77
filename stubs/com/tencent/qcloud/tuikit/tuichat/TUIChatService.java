package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the chat module's context and settings. */
public class TUIChatService {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static TUIChatConfigs getChatConfig() {
        return CONFIGS;
    }
}
