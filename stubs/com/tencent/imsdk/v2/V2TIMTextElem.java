package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.TextElement;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a text element. */
public class V2TIMTextElem extends V2TIMElem {
    V2TIMTextElem(TextElement element) {
        super(element);
    }

    public String getText() {
        return ((TextElement) element()).getTextContent();
    }
}
