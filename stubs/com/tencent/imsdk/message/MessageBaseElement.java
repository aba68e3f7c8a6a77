package com.tencent.imsdk.message;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk): the base of the message elements. The element
 * type numbers are those of V2TIMMessage.V2TIM_ELEM_TYPE_*; the project serialises elements with Gson
 * and reads "elementType" back by that name.
 */
public class MessageBaseElement {
    private int elementType;

    public MessageBaseElement() {
    }

    protected MessageBaseElement(int elementType) {
        this.elementType = elementType;
    }

    public int getElementType() {
        return elementType;
    }
}
