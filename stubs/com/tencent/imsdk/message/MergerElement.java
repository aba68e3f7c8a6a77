/*
 * Holds a merged-forward element's title, abstract lines, fallback text and message list, with
 * element type 10.
 */
package com.tencent.imsdk.message;

import java.util.List;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a merged-forward element (a list of messages). */
public class MergerElement extends MessageBaseElement {
    private String title;
    private List<String> abstractList;
    private String compatibleText;
    private List<Message> messageList;

    public MergerElement() {
        super(10);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    public void setAbstractList(List<String> abstractList) {
        this.abstractList = abstractList;
    }

    public String getCompatibleText() {
        return compatibleText;
    }

    public void setCompatibleText(String compatibleText) {
        this.compatibleText = compatibleText;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }
}
