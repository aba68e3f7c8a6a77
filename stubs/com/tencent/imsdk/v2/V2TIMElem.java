package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.MessageBaseElement;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a view of one element of a message. The
 * project reaches the wrapped element through the private getElement() by reflection.
 */
public class V2TIMElem {
    private MessageBaseElement element;

    V2TIMElem(MessageBaseElement element) {
        this.element = element;
    }

    private MessageBaseElement getElement() {
        return element;
    }

    MessageBaseElement element() {
        return element;
    }
}
