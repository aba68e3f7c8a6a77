/*
 * Builds the rows of a popup menu and shows the popup under a fixed anchor view. The popup holds
 * one vertical LinearLayout, and fill() rebuilds all of its rows from the current actions and
 * colours. Both setMenuAction and setColors call fill(), so they can be called in either order and
 * the last state wins. show() and hide() only open and close the one PopupWindow that the
 * constructor created.
 */
package com.zm.oa_android.tuiapp.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down menu under a title-bar button: one row per action (icon and name, in the colour of
 * its place in {@link #setColors} when given); a tap tells the action's listener its index and the
 * action itself. The owner decides when the menu closes.
 */
public class Menu {

    private final Activity activity;
    private final View anchor;
    private final PopupWindow popupWindow;
    private final LinearLayout list;
    /**
     * Starts empty, so a show() before setMenuAction shows an empty popup. setMenuAction keeps the
     * caller's list itself, so later changes to that list appear only after the next fill().
     */
    private List<PopMenuAction> menuAction = new ArrayList<>();
    private String[] colors;

    public Menu(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // A focusable popup takes key and touch focus while open. Together with the background and
        // outsideTouchable set below, a touch outside the popup dismisses it.
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void setMenuAction(List<PopMenuAction> menuAction) {
        this.menuAction = menuAction;
        fill();
    }

    public List<PopMenuAction> getMenuAction() {
        return menuAction;
    }

    public String[] getColors() {
        return colors;
    }

    public void setColors(String[] colors) {
        this.colors = colors;
        fill();
    }

    private void fill() {
        list.removeAllViews();
        // 12dp in pixels. For example, at density 2 this is 24px: 24 on the left, top and bottom,
        // 48 on the right, and 12 between the icon and the text.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < menuAction.size(); i++) {
            PopMenuAction action = menuAction.get(i);
            TextView row = new TextView(activity);
            row.setText(action.getActionName());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad * 2, pad);
            row.setCompoundDrawablePadding(pad / 2);
            // A colour is matched to a row by index. If colors is null or too short, the row uses
            // #333333; for example, with 3 actions and 2 colours the third row is grey. Each entry
            // must be a string that Color.parseColor accepts, or parseColor throws.
            row.setTextColor(colors != null && i < colors.length ? Color.parseColor(colors[i]) : Color.parseColor("#333333"));
            // An icon id of 0 means no icon. The relative variant puts the icon on the start side,
            // which is the left in left-to-right layouts.
            if (action.getIconResId() != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(action.getIconResId(), 0, 0, 0);
            }
            // The index is copied per row for the lambda. The click listener is read at click
            // time, so a listener set on the action after fill() still fires.
            final int index = i;
            row.setOnClickListener(v -> {
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, action);
                }
            });
            list.addView(row);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // Skips showing while the activity is finishing, because its window is going away.
        if (!activity.isFinishing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void hide() {
        popupWindow.dismiss();
    }
}
