/*
 * Lays items out in pages of rows × columns that sit side by side horizontally. offsetX is the
 * only scroll state: fill() works out each item's position from its index and offsetX, and keeps
 * only the items that overlap the visible page area. scrollHorizontallyBy and onLayoutChildren
 * keep offsetX between 0 and the last page's left edge before they fill. The isPageLast, isLastRow
 * and isLastColumn checks give page-relative positions for item decorations.
 */
package com.zm.oa_android.weight.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 横向分页排列：每页 rows 行 columns 列，一页排满后接着排下一页；配合 PagingScrollHelper 按页滑动。
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {
    private final int rows;
    private final int columns;
    /**
     * The number of items on one page. Every index calculation below divides by it or takes the
     * remainder.
     */
    private final int onePageSize;
    //横向已滚动的距离
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getPageCount() {
        // Rounds up: 10 items at 2×4 = 8 per page makes 2 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int maxOffset() {
        // The left edge of the last page. For example, 2 pages of width 1000 give 1000; 0 or 1
        // page gives 0.
        return Math.max(0, (getPageCount() - 1) * getPageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            // Clears every view and resets the scroll, so items added later start again on page
            // one.
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        if (state.isPreLayout()) return;
        // Pulls the offset back when the content shrinks, for example when removing items drops
        // the last page.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    /**
     * 只排当前可见的子项，其余回收
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Detaches every child first; fill() then re-adds only the visible children, and the scrap
        // that is left is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int itemWidth = getPageWidth() / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int index = i % onePageSize;
            // For example, with rows 2, columns 4, a page width of 800 and an item width of 200,
            // item 10 with offsetX 0 is on page 1 at index 2, column 2. That gives x = 800 + 400 =
            // 1200 and row 0, which is off-screen.
            int x = i / onePageSize * getPageWidth() + index % columns * itemWidth - offsetX;
            // Skips items that lie completely outside the page area, so only those on screen get
            // views.
            if (x + itemWidth <= 0 || x >= getPageWidth()) continue;
            int y = index / columns * itemHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + itemWidth, getPaddingTop() + y + itemHeight);
        }
        // Iterates over a copy, because removing and recycling changes the scrap list while the
        // loop runs.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the offset to the scroll range. Returning less than dx tells RecyclerView that
        // the edge was reached.
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page that holds the position; requestLayout then lays out from
        // the new offset.
        offsetX = position / onePageSize * getPageWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount() * getPageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public boolean isPageLast(int pos) {
        // For example, with 8 per page, positions 7 and 15 end a page.
        return (pos + 1) % onePageSize == 0;
    }

    @Override
    public boolean isLastRow(int pos) {
        // With rows 2 and columns 4, indexes 4 to 7 of every page are in the last row.
        return pos % onePageSize >= (rows - 1) * columns;
    }

    @Override
    public boolean isLastColumn(int pos) {
        return pos % onePageSize % columns == columns - 1;
    }
}
