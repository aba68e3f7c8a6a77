package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the holder of a message bubble:
 * avatar on the sender's side, the sender's name in groups, the bubble (msgArea, holding the content
 * frame), a multi-select box and the read state of own messages. Subclasses fill the content in
 * layoutVariableViews.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    static final String TAG_LEFT_ICON = "left_user_icon_view";
    static final String TAG_RIGHT_ICON = "right_user_icon_view";
    static final String TAG_NAME = "user_name_tv";
    static final String TAG_BUBBLE_ROW = "msg_content_ll";
    static final String TAG_AREA = "msg_area";
    static final String TAG_CHECK = "select_checkbox";
    static final String TAG_READ = "is_read_tv";

    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected LinearLayout msgContentLinear;
    protected FrameLayout msgArea;
    protected CheckBox mMutiSelectCheckBox;
    protected TextView isReadText;
    /** Whether own one-to-one messages show read or unread (set by the adapter from the chat config). */
    public boolean isShowRead;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
        rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
        usernameText = itemView.findViewWithTag(TAG_NAME);
        msgContentLinear = itemView.findViewWithTag(TAG_BUBBLE_ROW);
        msgArea = itemView.findViewWithTag(TAG_AREA);
        mMutiSelectCheckBox = itemView.findViewWithTag(TAG_CHECK);
        isReadText = itemView.findViewWithTag(TAG_READ);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        GlideEngine.loadUserIcon(self ? rightUserIcon : leftUserIcon, msg.getFaceUrl());
        usernameText.setVisibility(msg.isGroup() && !self ? View.VISIBLE : View.GONE);
        usernameText.setText(msg.getUserDisplayName());
        ((LinearLayout.LayoutParams) msgContentLinear.getLayoutParams()).gravity = self ? Gravity.END : Gravity.START;
        msgArea.setBackground(bubble(self));
        // Only read or unread is shown for own messages; TUIKit's holder also shows a sending or
        // failed state from the message status.
        boolean read = self && !msg.isGroup() && isShowRead;
        isReadText.setVisibility(read ? View.VISIBLE : View.GONE);
        isReadText.setText(msg.isPeerRead() ? "已读" : "未读");
        layoutVariableViews(msg, position);
    }

    private static GradientDrawable bubble(boolean self) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(12);
        d.setColor(self ? Color.parseColor("#D6E2FF") : Color.WHITE);
        return d;
    }

    /** A bubble row: avatar | (name, [read] bubble [check]) | avatar. */
    public static View createItemView(Context context) {
        LinearLayout column = column(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int icon = dp(context, 40);
        row.addView(tagged(new ImageView(context), TAG_LEFT_ICON), new LinearLayout.LayoutParams(icon, icon));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 8);
        middle.setPadding(pad, 0, pad, 0);
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView name = new TextView(context);
        name.setTextSize(12);
        name.setTextColor(Color.parseColor("#999999"));
        middle.addView(tagged(name, TAG_NAME));
        LinearLayout bubbleRow = new LinearLayout(context);
        bubbleRow.setOrientation(LinearLayout.HORIZONTAL);
        bubbleRow.setGravity(Gravity.CENTER_VERTICAL);
        middle.addView(tagged(bubbleRow, TAG_BUBBLE_ROW), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView read = new TextView(context);
        read.setTextSize(11);
        read.setTextColor(Color.parseColor("#999999"));
        read.setPadding(pad / 2, 0, pad / 2, 0);
        bubbleRow.addView(tagged(read, TAG_READ));
        FrameLayout area = new FrameLayout(context);
        area.setPadding(pad, pad, pad, pad);
        FrameLayout content = new FrameLayout(context);
        area.addView(tagged(content, TAG_CONTENT));
        bubbleRow.addView(tagged(area, TAG_AREA));
        CheckBox check = new CheckBox(context);
        // The select box is built hidden and layoutViews never shows it, so this stub has no
        // multi-select mode, unlike TUIKit's holder, which shows the box while messages are being
        // picked.
        check.setVisibility(View.GONE);
        bubbleRow.addView(tagged(check, TAG_CHECK));
        row.addView(tagged(new ImageView(context), TAG_RIGHT_ICON), new LinearLayout.LayoutParams(icon, icon));
        return column;
    }

    private static <V extends View> V tagged(V view, String tag) {
        view.setTag(tag);
        return view;
    }
}
