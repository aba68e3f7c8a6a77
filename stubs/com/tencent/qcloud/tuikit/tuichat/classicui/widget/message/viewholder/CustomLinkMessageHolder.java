package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.factory.CustomLinkMessageStrategy;

import java.util.HashMap;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the link card, as the app's fork
 * draws it: the card's views go by name to the CustomLinkMessageStrategy that the link's
 * operation_type picks, which fills them and opens the card's page on a tap.
 */
public class CustomLinkMessageHolder extends MessageContentHolder {
    private final HashMap<String, View> viewMap = new HashMap<>();

    public CustomLinkMessageHolder(View itemView) {
        super(itemView);
        viewMap.put("msgImage", itemView.findViewById(R.id.icon));
        viewMap.put("msgTitle", itemView.findViewById(R.id.name));
        viewMap.put("msgContent", itemView.findViewById(R.id.content));
        viewMap.put("msgButton", itemView.findViewById(R.id.button));
        viewMap.put("msgStatus", itemView.findViewById(R.id.iv_status));
        viewMap.put("msgFrame", msgArea);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_user_custom_msg;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof CustomLinkMessageBean)) return;
        CustomLinkMessageBean bean = (CustomLinkMessageBean) msg;
        String text = bean.getText() == null ? "" : bean.getText();
        String link = bean.getLink() == null ? "" : bean.getLink();
        CustomLinkMessageStrategy.CustomLinkMessageHandlerFactory.INSTANCE
                .createCustomLinkMessageHandlerFactory(link).methodHandler(text, link, viewMap);
    }
}
