package com.tencent.imsdk.message;

/** Stand-in for the Tencent IM SDK (com.tencent.imsdk): a group tips element (joins, quits, changes). */
public class GroupTipsElement extends MessageBaseElement {
    public GroupTipsElement() {
        super(9);
    }
}
