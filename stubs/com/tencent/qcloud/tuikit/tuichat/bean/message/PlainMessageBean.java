package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): a message of a kind without a bean
 * of its own: text as written, media as a label, a group-creation custom message as a tip, any other
 * custom message as "unsupported".
 */
public class PlainMessageBean extends TUIMessageBean {
    private boolean tips;

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                setExtra("[视频]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                setExtra("[文件] " + msg.getFileElem().getFileName());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                setExtra("[位置]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                setExtra("[表情]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                setExtra("[聊天记录]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                Map<?, ?> data = null;
                try {
                    data = new Gson().fromJson(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), Map.class);
                } catch (JsonSyntaxException ignored) {
                }
                if (data != null && "group_create".equals(data.get("businessID"))) {
                    tips = true;
                    Object opUser = data.get("opUser");
                    setExtra((opUser == null ? getUserDisplayName() : opUser) + " " + data.get("content"));
                } else {
                    setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
                }
                break;
            default:
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /** Shown as a centred tips row rather than a bubble. */
    public boolean isTips() {
        return tips;
    }
}
