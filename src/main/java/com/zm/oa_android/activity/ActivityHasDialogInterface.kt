package com.zm.oa_android.activity

/**
 * A screen that holds dialogs or pop-ups of its own and closes them when something is laid over
 * it (ViewUtils.showAppMask).
 */
interface ActivityHasDialogInterface {
    fun dismissDialogAndPopupWindow()
}
