package com.zm.oa_android.tuiapp.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ld.base.utils.DisplayUtils;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;

import java.util.List;

/**
 * 标题栏右上角的弹出菜单: one row per action below the anchor view; tapping a row runs the
 * action's listener with the row's position and the action.
 */
public class Menu {
    private final View anchor;
    private final LinearLayout list;
    private final PopupWindow popup;

    public Menu(Activity activity, View anchor) {
        this.anchor = anchor;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
    }

    public void setMenuAction(List<PopMenuAction> actions) {
        list.removeAllViews();
        int padding = DisplayUtils.dp2px(12);
        for (int i = 0; i < actions.size(); i++) {
            PopMenuAction action = actions.get(i);
            TextView item = new TextView(list.getContext());
            item.setText(action.getActionName());
            item.setPadding(padding, padding, padding, padding);
            item.setCompoundDrawablesWithIntrinsicBounds(action.getIconResId(), 0, 0, 0);
            int position = i;
            item.setOnClickListener(v -> action.getActionClickListener().onActionClick(position, action));
            list.addView(item);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void show() {
        popup.showAsDropDown(anchor);
    }

    public void hide() {
        popup.dismiss();
    }
}
