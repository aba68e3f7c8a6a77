package com.tencent.qcloud.tuikit.timcommon.component.action;

import com.ld.base.inter.PopActionClickListener;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): one entry of a pop-up menu (name, icon, click). */
public class PopMenuAction {
    private String actionName;
    private int iconResId;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
