package com.zm.oa_android.fragment.base

/**
 * A main page that shows to-do counts on its menu items: MainActivity hands each count on with the
 * menu code it belongs to (MainUtils.approvalRed for approvals).
 */
interface ApprovalCount {
    fun menuRedCount(type: String, count: Int)
}
