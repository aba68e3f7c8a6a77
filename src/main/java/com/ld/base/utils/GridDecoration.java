/*
 * Draws grid dividers for a RecyclerView laid out by a GridLayoutManager. getItemOffsets reserves
 * gaps around each item, and onDrawOver paints strips into those gaps with one shared Paint,
 * choosing the vertical or horizontal routine from the manager's orientation. Any other layout
 * manager gets neither offsets nor strips. Both routines derive an item's row or column from its
 * adapter position and span count. Vertical grids treat dividerHeight as pixels, while horizontal
 * ones convert it from dp.
 */
package com.ld.base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeight;
    private int dividerColor;
    private Paint dividerPaint;

    /**
     * dividerColor is a color resource id; ResourceUtils.getColor turns an id that can't be
     * resolved into transparent.
     */
    public GridDecoration(float dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        this.dividerColor = ResourceUtils.getColor(dividerColor);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(this.dividerColor);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the strips sit on top of any item
        // content that reaches into the gaps.
        super.onDrawOver(c, parent, state);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            drawGridVertical(c, parent);
        } else {
            drawGridHorizontal(c, parent);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = gridLayoutManager.getSpanCount();
        // Column and row are derived as if each item filled exactly one span; column is 0-based
        // and row is 1-based.
        int column = position % spanCount;
        int row = position / spanCount + 1;
        int totalCount = parent.getAdapter().getItemCount();

        // 横向布局设置偏移
        if (gridLayoutManager.getOrientation() != GridLayoutManager.VERTICAL) {
            // Horizontal grids get one divider above and to the right of every item, plus one on
            // the left for the first group so the leading edge is framed too.
            outRect.top = DisplayUtils.dp2px(dividerHeight);
            outRect.bottom = 0;
            outRect.left = row == 1 ? DisplayUtils.dp2px(dividerHeight): 0;
            outRect.right = DisplayUtils.dp2px(dividerHeight);
        } else {
            // A vertical grid reserves the lines drawGridVertical paints, in pixels: the side strips
            // are shared out by column, and one line goes below.
            outRect.left = (int) (column * dividerHeight / spanCount);
            // With 3 spans and 12 px, column 0 gets 0 left and 8 right, column 1 gets 4 and 4, and
            // column 2 gets 8 and 0. Every column gives up 8 px, so all items keep equal width.
            outRect.right = (int) ((spanCount - column - 1) * dividerHeight / spanCount);
            outRect.bottom = (int) dividerHeight;
        }
    }


    private void drawGridVertical(Canvas c, RecyclerView parent) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int spanCount = gridLayoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(child);
            // Column is 1-based here, unlike in getItemOffsets, so the left strip width (column -
            // 1) * dividerHeight / spanCount equals that item's left offset.
            int column = position % spanCount + 1;
            //画底部的分割线
            float left = child.getLeft() - params.leftMargin;
            // Extends one divider past the right margin so the bottom strips of neighbouring
            // columns join across the vertical gap.
            float right = child.getRight() + params.rightMargin + dividerHeight;
            float top = child.getBottom() + params.bottomMargin;
            float bottom = top + dividerHeight;
            // After the bottom strip come the left and right strips. The right one matches the
            // item's right offset, except that the last adapter item outside the last column draws
            // a full divider: with 3 spans and 7 items, position 6 is column 1 and gets 12 px
            // rather than 8.
            c.drawRect(left, top, right, bottom, dividerPaint);

            //画左边的分割线
            c.drawRect(
                    child.getLeft() - params.leftMargin - (int) ((column - 1) * dividerHeight / (float) spanCount),
                    child.getTop() - params.topMargin,
                    child.getLeft() - params.leftMargin,
                    child.getBottom() + params.bottomMargin,
                    dividerPaint);

            //画右边的分割线
            c.drawRect(
                    child.getRight() + params.rightMargin,
                    child.getTop() - params.topMargin,
                    position == parent.getAdapter().getItemCount() - 1 && spanCount != column
                            ? child.getRight() + params.rightMargin + dividerHeight
                            : child.getRight() + params.rightMargin + (spanCount - column) * dividerHeight / (float) spanCount,
                    child.getBottom() + params.bottomMargin,
                    dividerPaint);
        }
    }

    private void drawGridHorizontal(Canvas c, RecyclerView parent) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int spanCount = gridLayoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(child);
            // Row counts groups of spanCount along the horizontal axis, 1-based, so row 1 is the
            // leftmost group.
            int row = position /spanCount + 1;
            int totalCount = parent.getAdapter().getItemCount();
            int column = totalCount / spanCount;
            int remainder = totalCount % spanCount;
            //画底部的分割线
            float left = child.getLeft();
            float right = child.getRight();
            float top = child.getBottom();
            // The bottom strip spans just the child's width; the right strip below also reaches
            // one divider down, so the two meet at the corner.
            float bottom = top + DisplayUtils.dp2px(dividerHeight);
            c.drawRect(left, top, right, bottom, dividerPaint);

            //画左边的分割线
            if (row == 1) {
                // Only the first group along the scroll axis draws a strip just left of the child,
                // reaching down to the child's bottom plus one divider.
                c.drawRect(
                        child.getLeft() - DisplayUtils.dp2px(dividerHeight),
                        0,
                        child.getLeft(),
                        child.getBottom() + DisplayUtils.dp2px(dividerHeight),
                        dividerPaint);
            }

            //画右边的分割线
            c.drawRect(
                    child.getRight(),
                    child.getTop(),
                    child.getRight() + DisplayUtils.dp2px(dividerHeight),
                    child.getBottom() + DisplayUtils.dp2px(dividerHeight),
                    dividerPaint);
        }
    }


}
