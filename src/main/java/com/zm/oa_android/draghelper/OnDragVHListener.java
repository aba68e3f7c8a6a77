/*
 * Implemented by a view holder that ItemDragHelperCallback notifies when its drag starts and ends.
 */
package com.zm.oa_android.draghelper;

public interface OnDragVHListener {
    /**
     * item被选中时候回调
     */
    void onItemSelected();

    /**
     * 在手指松开的时候还原
     */
    void onItemFinish();
}
