package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): a link card; the OA server's
 * notification cards (approval, meeting, task, report …): the custom data's "text" and its "link"
 * (a JSON string whose operation_type picks the card's CustomLinkMessageStrategy).
 */
public class CustomLinkMessageBean extends TUIMessageBean {
    private String text;
    private String link;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        link = "";
        try {
            Map<?, ?> data = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8), Map.class);
            if (data != null) {
                text = (String) data.get("text");
                link = (String) data.get("link");
            }
        } catch (JsonSyntaxException | ClassCastException ignored) {
        }
        setExtra(text);
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
