/*
 * Implemented by an adapter to receive the layout positions of each accepted drag step.
 */
package com.zm.oa_android.draghelper;

public interface OnItemMoveListener {
    /**
     * 数据交换
     */
    void onItemMove(int fromPosition, int toPosition);
}
