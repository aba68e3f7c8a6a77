package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PlainMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): turns V2TIMMessages into chat beans.
 * A custom message whose JSON "businessID" has a registered bean class becomes that bean; everything
 * else a PlainMessageBean.
 */
public class ChatMessageParser {
    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM_BEANS = new ConcurrentHashMap<>();

    static {
        TUIChatService.initMessageType();
    }

    /** Custom messages with this businessID are shown as beanClass (which needs a no-argument constructor). */
    public static void registerCustomMessageBean(String businessID, Class<? extends TUIMessageBean> beanClass) {
        CUSTOM_BEANS.put(businessID, beanClass);
    }

    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) return null;
        TUIMessageBean bean = null;
        Class<? extends TUIMessageBean> beanClass = v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                ? CUSTOM_BEANS.get(String.valueOf(businessID(v2TIMMessage.getCustomElem().getData()))) : null;
        if (beanClass != null) {
            try {
                bean = beanClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + beanClass, e);
            }
        }
        // Every message without a registered custom bean class becomes a PlainMessageBean in this
        // stub, unlike TUIKit's parser, which gives text, picture, file and other messages their
        // own bean types such as TextMessageBean or ImageMessageBean.
        if (bean == null) bean = new PlainMessageBean();
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> list) {
        List<TUIMessageBean> beans = new ArrayList<>();
        if (list != null) {
            for (V2TIMMessage m : list) {
                TUIMessageBean bean = parseMessage(m);
                if (bean != null) beans.add(bean);
            }
        }
        return beans;
    }

    private static Object businessID(byte[] data) {
        if (data == null) return null;
        try {
            Map<?, ?> map = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), Map.class);
            return map == null ? null : map.get("businessID");
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
