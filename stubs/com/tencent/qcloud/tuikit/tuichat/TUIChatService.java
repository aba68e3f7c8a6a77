package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagPersonalMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagTipMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TencentMeetTipMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TencentUserEntryMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomLinkMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomUserEntryHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RedBagMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RedBagPersonalMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RedBagTipMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TencentMeetTipMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the chat module's context and settings. */
public class TUIChatService {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static TUIChatConfigs getChatConfig() {
        return CONFIGS;
    }

    /**
     * The custom message kinds of the app's chat module, by the businessID in their JSON data: its
     * bean and the holder that draws it (before the first message is parsed).
     */
    public static void initMessageType() {
        ChatMessageParser.registerCustomMessageBean("text_link", CustomLinkMessageBean.class);
        MessageAdapter.registerHolder(CustomLinkMessageBean.class, CustomLinkMessageHolder.class);
        ChatMessageParser.registerCustomMessageBean("user_entry", TencentUserEntryMessageBean.class);
        MessageAdapter.registerHolder(TencentUserEntryMessageBean.class, CustomUserEntryHolder.class);
        ChatMessageParser.registerCustomMessageBean("red_bag", RedBagMessageBean.class);
        MessageAdapter.registerHolder(RedBagMessageBean.class, RedBagMessageHolder.class);
        ChatMessageParser.registerCustomMessageBean("red_bag_personal", RedBagPersonalMessageBean.class);
        MessageAdapter.registerHolder(RedBagPersonalMessageBean.class, RedBagPersonalMessageHolder.class);
        ChatMessageParser.registerCustomMessageBean("red_bag_tip", RedBagTipMessageBean.class);
        MessageAdapter.registerHolder(RedBagTipMessageBean.class, RedBagTipMessageHolder.class);
        ChatMessageParser.registerCustomMessageBean("tencent_meet_tip", TencentMeetTipMessageBean.class);
        MessageAdapter.registerHolder(TencentMeetTipMessageBean.class, TencentMeetTipMessageHolder.class);
    }
}
