package com.tencent.qcloud.tuikit.timcommon.component.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): draws a letter header above the
 * first item of each section, keeps the top section's header pinned, and tells the listener when the
 * top section changes.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /** Told the tag of the section at the top of the list. */
    public interface OnTagChangeListener {
        void onTagChange(String tag);
    }

    private List<? extends ISuspensionInterface> datas;
    private final OnTagChangeListener listener;
    private final int titleHeight;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String lastTopTag;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas, OnTagChangeListener listener) {
        this.datas = datas;
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (24 * density);
        bgPaint.setColor(Color.parseColor("#F2F3F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    private boolean startsSection(int position) {
        if (datas == null || position < 0 || position >= datas.size()) return false;
        ISuspensionInterface item = datas.get(position);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) return false;
        return position == 0 || !item.getSuspensionTag().equals(datas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) drawTitle(c, parent, child.getTop() - titleHeight, datas.get(position).getSuspensionTag());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || datas == null) return;
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0 || first >= datas.size()) return;
        ISuspensionInterface item = datas.get(first);
        String tag = item.getSuspensionTag();
        if (tag == null) return;
        if (!tag.equals(lastTopTag)) {
            lastTopTag = tag;
            if (listener != null) listener.onTagChange(tag);
        }
        // The pinned header always sits at the list's top padding in this stub, unlike the
        // library's SuspensionDecoration, which shifts it up as the next section's first item
        // reaches it so the new header pushes the old one off.
        if (item.isShowSuspension()) drawTitle(c, parent, parent.getPaddingTop(), tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        c.drawText(tag, parent.getPaddingLeft() + titleHeight / 2f, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
