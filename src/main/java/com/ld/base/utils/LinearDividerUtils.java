/*
 * Leaves a gap of dividerHeight dp above every item of a RecyclerView. A paint is set up with
 * transparent or a resolved resource color, yet onDraw and onDrawOver only defer to the base
 * class, so the gap shows whatever lies behind the list.
 */
package com.ld.base.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//线性分割线设置
public class LinearDividerUtils extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private int start;
    private int end;
    private Paint dividerPaint;

    public LinearDividerUtils(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.TRANSPARENT);
    }

    public LinearDividerUtils(int dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ResourceUtils.getColor(dividerColor));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Applies to every item, the first included, and converts from dp on each call.
        outRect.top = DisplayUtils.dp2px(dividerHeight);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);


    }
}
