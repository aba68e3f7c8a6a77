package com.tencent.qcloud.tuikit.tuisearch.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): a RecyclerView that asks its
 * handler for the next page when it comes to rest with its last row shown, unless the handler says the
 * list has ended there.
 */
public class PageRecycleView extends RecyclerView {
    public interface OnLoadMoreHandler {
        void loadMore();

        boolean isListEnd(int position);
    }

    private OnLoadMoreHandler handler;

    public PageRecycleView(Context context) {
        this(context, null);
    }

    public PageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || handler == null || !(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) return;
        int last = ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
        if (last >= 0 && last == getAdapter().getItemCount() - 1 && !handler.isListEnd(last)) handler.loadMore();
    }
}
