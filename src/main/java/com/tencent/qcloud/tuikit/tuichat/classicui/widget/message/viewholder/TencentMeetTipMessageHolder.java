/*
 * Renders a meeting tip row. Tip bubble, color and size come from the shared properties. A revoked
 * message gets its extra text rewritten. The bean's text is then shown with the phrase "腾讯会议" made
 * clickable to open the meeting app through ZMCommonUtil. The row is hidden when the bean is of
 * another type or its text is empty.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.ld.base.utils.ZMCommonUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TencentMeetTipMessageBean;

public class TencentMeetTipMessageHolder extends MessageBaseHolder { // System Message

    protected TextView mChatTipsTv;

    public TencentMeetTipMessageHolder(View itemView) {
        super(itemView);
        mChatTipsTv = itemView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tencent_meet;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);

        // A null bubble or a zero color or size means the layout's own defaults are kept.
        if (properties.getTipsMessageBubble() != null) {
            mChatTipsTv.setBackground(properties.getTipsMessageBubble());
        }
        if (properties.getTipsMessageFontColor() != 0) {
            mChatTipsTv.setTextColor(properties.getTipsMessageFontColor());
        }
        if (properties.getTipsMessageFontSize() != 0) {
            mChatTipsTv.setTextSize(properties.getTipsMessageFontSize());
        }
        // For a revoked message the extra is set on the bean, not on this view. The self text is
        // used when the user sent it, the group text is prefixed with the sender's name, and the
        // other-party text is used in one-to-one chats.
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            if (msg.isSelf()) {
                msg.setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                if (msg.isGroup()) {
                    // The name falls back from name card to nickname to sender id. An empty name
                    // card with nickname "Ann" gives "Ann".
                    String nameCard = TextUtils.isEmpty(msg.getNameCard()) ? (TextUtils.isEmpty(msg.getNickName()) ? msg.getSender() : msg.getNickName()) : msg.getNameCard();
                    msg.setExtra(TUIChatConstants.covert2HTMLString(nameCard) + TUIChatService.getAppContext().getString(R.string.revoke_tips));
                } else {
                    msg.setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_other));
                }
            }
        }

        TencentMeetTipMessageBean simpleMessageBean = null;
        if (msg instanceof TencentMeetTipMessageBean) {
            simpleMessageBean = (TencentMeetTipMessageBean) msg;
        }
        if (simpleMessageBean == null) {
            // A bean of another type hides the row so a recycled view shows no stale text.
            mChatTipsTv.setVisibility(View.GONE);
            return;
        }

        String text = simpleMessageBean.getText();
        LogUtils.i("--------- TipsMessageHolder : TencentMeetTipMessageBean ---> " + text);
        // Empty text hides the tip row before returning.
        if (StringUtils.isEmpty(text)) {
            mChatTipsTv.setText("");
            mChatTipsTv.setVisibility(View.GONE);
            return;
        }

        SpannableStringBuilder spString = new SpannableStringBuilder(text);
        // LinkMovementMethod is set only when the phrase is present. Without it the click span
        // would not get touch events.
        if (text.contains("腾讯会议")) {
            StringUtils.initSpanClick(spString, "腾讯会议", "", (paramView, paramString) -> {
                openTencentMeet("", "");
            });
            mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mChatTipsTv.setText(spString);
        // Visibility is set again because an earlier binding of this recycled view may have hidden
        // it.
        mChatTipsTv.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to ZMCommonUtil with an empty meeting code and an empty meeting id.
     */
    private static void openTencentMeet(String meetingCode, String meetingId) {
        ZMCommonUtil.INSTANCE.openTencentMeet("", "");
    }

    /**
     * Same rule as in RedBagTipMessageHolder: two characters starting at "红包，", or else the last
     * two characters, are colored.
     */
    private SpannableStringBuilder stringChangeColor(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        if (StringUtils.isEmpty(text)) {
            return builder;
        }

        String sText = "红包，";
        int index = 0;
        int end = 0;
        if (text.contains(sText)) {
            index = text.indexOf(sText);
            end = index + 2;
        } else {
            end = text.length();
            index = end - 2;
        }

        if (end != 0 && index != -1) { // 设置前景色
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FA9D3B"));
            builder.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
