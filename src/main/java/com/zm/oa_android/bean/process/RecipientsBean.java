/*
 * Declares an empty nested type, equipmentSelect, and no fields or methods.
 */
package com.zm.oa_android.bean.process;

/**
 * 流程抄送人接口的数据。
 */
public class RecipientsBean {
    public static class equipmentSelect {
    }
}
