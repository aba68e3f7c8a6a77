package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): a red envelope notice shown as a tips row (who took whose envelope); the custom data's "text". */
public class RedBagTipMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            Map<?, ?> data = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8), Map.class);
            text = data == null ? null : (String) data.get("text");
        } catch (JsonSyntaxException | ClassCastException e) {
            text = null;
        }
        setExtra(text);
    }

    public String getText() {
        return text;
    }
}
