/*
 * Shows a red-packet tip as a centered system-style line. The bean's text has "红包" colored through
 * StringUtils.stringChangeColor.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagTipMessageBean;

public class RedBagTipMessageHolder extends MessageBaseHolder { // System Message

    protected TextView mChatTipsTv;

    public RedBagTipMessageHolder(View itemView) {
        super(itemView);
        mChatTipsTv = itemView.findViewById(R.id.chat_tips_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);

        RedBagTipMessageBean redBagTipMessageBean = null;
        if (msg instanceof RedBagTipMessageBean) {
            redBagTipMessageBean = (RedBagTipMessageBean) msg;
        }
        // A bean of another type returns after the base layout and leaves the text view unchanged.
        if (redBagTipMessageBean == null) {
            return;
        }

        String text = redBagTipMessageBean.getText();
        mChatTipsTv.setText(StringUtils.stringChangeColor("红包", text, "#FA9D3B"));
    }

    /**
     * Colors two characters. If the text contains "红包，" they start at its index, so "abc红包，x"
     * colors 3 to 5; otherwise the last two characters are colored.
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

        // Single-character text without the marker gives index -1, so no span is set.
        if (end != 0 && index != -1) { // 设置前景色
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FA9D3B"));
            builder.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
