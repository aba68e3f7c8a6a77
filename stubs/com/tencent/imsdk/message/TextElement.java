package com.tencent.imsdk.message;

import java.nio.charset.StandardCharsets;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a text element, kept as UTF-8 bytes (field textContentBytes). */
public class TextElement extends MessageBaseElement {
    private byte[] textContentBytes;

    public TextElement() {
        super(1);
    }

    public void setTextContent(String text) {
        textContentBytes = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public String getTextContent() {
        return textContentBytes == null ? "" : new String(textContentBytes, StandardCharsets.UTF_8);
    }
}
