/*
 * Decodes a custom IM message into a red-packet chat item the same way RedBagMessageBean does. The
 * custom element's bytes are read as a JSON object whose "text" and "link" strings are kept, with
 * a localized unsupported-message text and an empty link as fallbacks. The nested RedBagBean adds
 * receive_name and receive_encode to the fields of the group model. Replies quote through
 * CustomLinkReplyQuoteBean, and the preview string is fixed.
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
 * Processing matches RedBagMessageBean line for line, so a change to payload parsing has to be
 * mirrored there to keep both message types consistent.
 */
public class RedBagPersonalMessageBean extends TUIMessageBean {

    /**
     * Holds the payload's "text" or, when parsing fails, the unsupported-message string; a parsed
     * object without "text" makes it null.
     */
    private String text;
    /**
     * Holds the payload's "link" string, which is the JSON that RedBagBean describes; it is empty
     * by default.
     */
    private String link;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Fallbacks are set before parsing so that a malformed payload still leaves usable values.
        text = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        link = "";

        // Decodes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());

        try {
            // A JSON null literal parses to null and skips the assignments.
            HashMap<String, Object> dataMap = new Gson().fromJson(data, HashMap.class);
            if (dataMap != null) {
                // Only JsonSyntaxException is caught, so a non-string value for either key throws
                // ClassCastException from this method.
                text = (String) dataMap.get("text");
                link = (String) dataMap.get("link");
            }
        } catch (JsonSyntaxException e) {
            //ignore
        }

        // Sets the extra to whichever text survived parsing.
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
        // Replies quote this message through the link-style quote bean.
        return CustomLinkReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        // Constant preview, independent of the payload.
        return "【现金红包】恭喜发财，大吉大利";
    }


    /**
     * Gson model of the link JSON. The SerializedName values are the wire keys and must match the
     * keys senders write.
     */
    public static class RedBagBean {

        @SerializedName("headIcon")
        private String headIcon;

        @SerializedName("sendEncode")
        private String sendEncode;

        @SerializedName("title")
        private String title;

        /**
         * A missing "expire_date" key leaves 0.
         */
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

        @SerializedName("usedUrl")
        private String usedUrl;

        @SerializedName("unusedUrl")
        private String unusedUrl;

        @SerializedName("backgroundsUrl")
        private String backgroundsUrl;

        /**
         * These fields are filled from the snake_case keys "receive_name" and "receive_encode";
         * absent keys leave them null.
         */
        @SerializedName("receive_name")
        private String receiveName;

        @SerializedName("receive_encode")
        private String receiveEncode;

        @SerializedName("redInfoUrl")
        private String redInfoUrl;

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

        /**
         * isIsHaveClick and isHaveClick both read the same isHaveClick field, and both setters
         * write it.
         */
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

        public boolean isHaveClick() {
            return isHaveClick;
        }

        public void setHaveClick(boolean haveClick) {
            isHaveClick = haveClick;
        }

        public String getReceiveEncode() {
            return receiveEncode;
        }

        public void setReceiveEncode(String receiveEncode) {
            this.receiveEncode = receiveEncode;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
