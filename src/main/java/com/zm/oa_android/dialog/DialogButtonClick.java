/*
 * A confirm and cancel callback pair; DialogButtonClicks gives empty defaults so callers override
 * only what they need.
 */
package com.zm.oa_android.dialog;

public interface DialogButtonClick {
    void onDetermine();

    void onCancel();

    abstract class DialogButtonClicks implements DialogButtonClick {
        @Override
        public void onDetermine() {

        }

        @Override
        public void onCancel() {

        }
    }
}
