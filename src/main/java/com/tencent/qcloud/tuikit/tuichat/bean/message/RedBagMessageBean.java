/*
 * Turns a custom IM message into a group red-packet chat item. onProcessMessage reads the custom
 * element's bytes as a JSON object and keeps its "text" and "link" strings. The link string is
 * itself JSON, which RedBagMessageHolder maps into the nested RedBagBean through its serialized
 * names on each bind. The preview text is fixed, and replies quote the message through
 * CustomLinkReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;

import java.util.HashMap;

/**
 * 群内红包消息
 */
public class RedBagMessageBean extends TUIMessageBean {

    /**
     * Starts as the localized unsupported-message string and is replaced by the payload's "text"
     * value, which is null when that key is absent from a parsed object.
     */
    private String text;
    /**
     * Raw "link" value from the payload, kept as a string so callers can parse it into RedBagBean;
     * it stays empty unless a payload supplies it.
     */
    private String link;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Fallbacks are set first, so a payload that fails to parse still leaves readable text and
        // an empty link.
        text = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        link = "";

        // new String(byte[]) decodes the bytes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());


        try {
            // Input that yields no object, such as the JSON literal null, gives null here, and the
            // check below then skips the assignments.
            HashMap<String, Object> dataMap = new Gson().fromJson(data, HashMap.class);
            if (dataMap != null) {
                // Both keys overwrite the fallbacks, so a missing key leaves null. Only
                // JsonSyntaxException is caught below, so a non-string value for either key throws
                // ClassCastException out of this method.
                text = (String) dataMap.get("text");
                link = (String) dataMap.get("link");
            }
        } catch (JsonSyntaxException e) {
            //ignore
        }

        // The extra gets whichever text survived: the parsed value or the fallback.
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
        // Quoting this message in a reply uses the link-style quote bean.
        return CustomLinkReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        // Constant preview that ignores the parsed text and link.
        return "【现金红包】恭喜发财，大吉大利";
    }


    /**
     * Gson model for the JSON held in link. Each field's key in that JSON comes from its
     * SerializedName, so renaming a Java field keeps parsing working, but changing an annotation
     * stops existing messages from filling that field.
     */
    public static class RedBagBean {

        @SerializedName("headIcon")
        private String headIcon;

        @SerializedName("sendEncode")
        private String sendEncode;

        @SerializedName("title")
        private String title;

        @SerializedName("expire_date")
        private long expireDate;

        @SerializedName("sendName")
        private String sendName;

        @SerializedName("red_envelope_id")
        private String redEnvelopeId;

        @SerializedName("type")
        private int type;

        @SerializedName("isHaveClick")
        private boolean isHaveClick;

        @SerializedName("isReceive")
        private boolean isReceive;

        @SerializedName("isExpire")
        private boolean isExpire;

        @SerializedName("typeName")
        private String typeName;

        @SerializedName("redInfoUrl")
        private String redInfoUrl;

        /**
         * RedBagMessageHolder loads usedUrl as the card background for opened packets and
         * unusedUrl otherwise; an empty value falls back to a plain color.
         */
        @SerializedName("usedUrl")
        private String usedUrl;

        @SerializedName("unusedUrl")
        private String unusedUrl;

        @SerializedName("backgroundsUrl")
        private String backgroundsUrl;

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public String getSendEncode() {
            return sendEncode;
        }

        public void setSendEncode(String sendEncode) {
            this.sendEncode = sendEncode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getRedEnvelopeId() {
            return redEnvelopeId;
        }

        public void setRedEnvelopeId(String redEnvelopeId) {
            this.redEnvelopeId = redEnvelopeId;
        }

        public boolean isIsHaveClick() {
            return isHaveClick;
        }

        public void setIsHaveClick(boolean haveClick) {
            isHaveClick = haveClick;
        }

        public boolean isReceive() {
            return isReceive;
        }

        public void setReceive(boolean receive) {
            isReceive = receive;
        }

        public boolean isExpire() {
            return isExpire;
        }

        public void setExpire(boolean expire) {
            isExpire = expire;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getRedInfoUrl() {
            return redInfoUrl;
        }

        public void setRedInfoUrl(String redInfoUrl) {
            this.redInfoUrl = redInfoUrl;
        }

        public String getUsedUrl() {
            return usedUrl;
        }

        public void setUsedUrl(String usedUrl) {
            this.usedUrl = usedUrl;
        }

        public String getUnusedUrl() {
            return unusedUrl;
        }

        public void setUnusedUrl(String unusedUrl) {
            this.unusedUrl = unusedUrl;
        }

        public String getBackgroundsUrl() {
            return backgroundsUrl;
        }

        public void setBackgroundsUrl(String backgroundsUrl) {
            this.backgroundsUrl = backgroundsUrl;
        }
    }
}
