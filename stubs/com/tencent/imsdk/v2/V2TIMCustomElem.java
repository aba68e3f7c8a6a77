package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a custom element. */
public class V2TIMCustomElem extends V2TIMElem {
    V2TIMCustomElem(CustomElement element) {
        super(element);
    }

    public byte[] getData() {
        return ((CustomElement) element()).getData();
    }
}
