package com.tencent.qcloud.tuikit.tuichat.classicui.page;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the group chat screen (started by name through TUICore). */
public class TUIGroupChatActivity extends TUIBaseChatActivity {
}
