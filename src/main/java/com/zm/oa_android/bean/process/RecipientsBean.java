package com.zm.oa_android.bean.process;

/**
 * Equipment requisition beans.
 */
public interface RecipientsBean {
    /**
     * A page of the equipment list (purchaselist).
     */
    class equipmentSelect {
    }
}
