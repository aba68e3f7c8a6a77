package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the view holder of one chat row.
 * The row (built by createItemView) has the message time and a content frame; the constructor inflates
 * the subclass's variable layout into that frame, so subclasses find their views in itemView.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    static final String TAG_TIME = "message_top_time_tv";
    static final String TAG_CONTENT = "msg_content_fl";

    protected final MessageProperties properties = MessageProperties.getInstance();
    protected TextView chatTimeText;
    protected FrameLayout msgContentFrame;
    protected TUIMessageBean currentMessageBean;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewWithTag(TAG_TIME);
        msgContentFrame = itemView.findViewWithTag(TAG_CONTENT);
        if (msgContentFrame != null && getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    /** The layout of this kind of message, inflated into the content frame. */
    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        currentMessageBean = msg;
        if (chatTimeText != null) chatTimeText.setText(DateTimeUtil.getMsgTime(msg.getMessageTime() * 1000L));
    }

    /** A tips row: the time above a centred content frame. */
    public static View createItemView(Context context) {
        LinearLayout row = column(context);
        FrameLayout content = new FrameLayout(context);
        content.setTag(TAG_CONTENT);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        row.addView(content, lp);
        return row;
    }

    static LinearLayout column(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 8);
        row.setPadding(pad, pad, pad, pad);
        TextView time = new TextView(context);
        time.setTag(TAG_TIME);
        time.setTextColor(Color.parseColor("#999999"));
        time.setTextSize(12);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        row.addView(time, lp);
        return row;
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
