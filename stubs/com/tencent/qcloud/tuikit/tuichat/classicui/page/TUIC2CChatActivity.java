package com.tencent.qcloud.tuikit.tuichat.classicui.page;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the one-to-one chat screen (started by name through TUICore). */
public class TUIC2CChatActivity extends TUIBaseChatActivity {
}
