/*
 * Snaps a RecyclerView's scrolling to whole pages of its padded size, in the direction its
 * LayoutManager scrolls. A drag records its start page. A fling moves one page from there. When
 * the scrolling stops between pages, the helper smooth-scrolls to the nearest one, and that scroll
 * reaches idle again. Once the scrolling stops on a page, notifyPage reports the page index, but
 * only when it has changed. setUpRecycleView must be called before the other methods, because they
 * all use recyclerView.
 */
package com.zm.oa_android.weight.recycle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 按整页滑动：松手后停在最近的一页，快速滑动时翻到滑动方向的下一页；停在新的一页时回调页码。
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener onPageChangeListener;
    private boolean horizontal = true;
    //开始拖动时所在的页
    private int startPage;
    /**
     * Starts at -1 so the first page reached is always reported, including page 0.
     */
    private int pageIndex = -1;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = horizontal ? velocityX : velocityY;
                // A zero velocity in the paging direction is left to RecyclerView.
                if (velocity == 0) return false;
                // Any fling in the paging direction moves one page from the start page, in the
                // fling's direction. smoothToPage then keeps the target within the existing pages.
                smoothToPage(startPage + (velocity > 0 ? 1 : -1));
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startPage = Math.round((float) offset() / pageSize());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean atEnd = horizontal ? !recyclerView.canScrollHorizontally(1) : !recyclerView.canScrollVertically(1);
                    // When the scrolling stops between pages, the helper settles on the nearest
                    // page first. The report happens on the idle state after that settle.
                    if (offset() % pageSize() != 0 && !atEnd) {
                        smoothToPage(Math.round((float) offset() / pageSize()));
                    } else {
                        // At the end, the last page may be partial, so the offset is rounded up.
                        // For example, offset 1500 with a page size of 1000 gives (1500 + 999) /
                        // 1000 = 2.
                        notifyPage(atEnd ? (offset() + pageSize() - 1) / pageSize() : offset() / pageSize());
                    }
                }
            }
        });
        updateLayoutManger();
    }

    /**
     * 按当前 LayoutManager 的方向翻页
     */
    public void updateLayoutManger() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a LayoutManager the helper pages horizontally. It must be called again whenever
        // the LayoutManager changes direction.
        horizontal = layoutManager == null || layoutManager.canScrollHorizontally();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * 直接跳到第 page 页
     */
    public void scrollToPosition(int page) {
        int distance = page * pageSize() - offset();
        if (horizontal) recyclerView.scrollBy(distance, 0);
        else recyclerView.scrollBy(0, distance);
        // Reads the offset after the scroll, because RecyclerView may stop short of the page at
        // the end.
        notifyPage(offset() / pageSize());
    }

    private void smoothToPage(int page) {
        // The last page that can be reached. For example, a range of 2400 with a page size of 1000
        // gives (2400 - 1) / 1000 = 2.
        int max = Math.max(0, range() - 1) / pageSize();
        int distance = Math.max(0, Math.min(page, max)) * pageSize() - offset();
        if (horizontal) recyclerView.smoothScrollBy(distance, 0);
        else recyclerView.smoothScrollBy(0, distance);
    }

    private void notifyPage(int index) {
        if (index != pageIndex) {
            pageIndex = index;
            if (onPageChangeListener != null) onPageChangeListener.onPageChange(index);
        }
    }

    private int pageSize() {
        int size = horizontal ? recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        // Never below 1, so the divisions do not fail on a view that has not been laid out yet and
        // still has width 0.
        return Math.max(1, size);
    }

    private int offset() {
        return horizontal ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
    }

    private int range() {
        return horizontal ? recyclerView.computeHorizontalScrollRange() : recyclerView.computeVerticalScrollRange();
    }
}
