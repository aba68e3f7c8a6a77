/*
 * A Drawable that tiles its text as a translucent watermark in two columns of rows, each tilted
 * −25 degrees. draw re-parses textColor and reads text on every call, so changing the public
 * fields takes effect on the next draw. Alpha comes only from the color string, because setAlpha
 * and setColorFilter do nothing.
 */
package com.zm.oa_android.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ld.base.utils.DisplayUtils;

/**
 * Drawable，用于展示水印
 */
public class WatermarkDrawable extends Drawable {
    private final TextPaint mPaint;
    /**
     * Used only to count rows: rows continue while 80dp × i ≤ 4 × height. The rows themselves are
     * spaced a fixed 400 px apart.
     */
    private final int heightInterval = DisplayUtils.dp2px(80.0f);
    public String textColor = "#33999999";
    public String text = "";

    public WatermarkDrawable() {
        mPaint = new TextPaint();
        mPaint.setTextSize(DisplayUtils.dp2px(15.0f));
        mPaint.setAntiAlias(true);
        //设置style样式
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(Color.parseColor(textColor));

        // The right and bottom edges are used as the width and height, which equal the drawable's
        // size when the bounds start at the origin.
        int width = getBounds().right;
        int height = getBounds().bottom;
        // For example, a 1000 px tall drawable with 80dp = 240 px gives rows i = 0 to 16, placed
        // from 0 to 6400 px down. Rows past the bounds fall outside the visible area.
        for (int i = 0; heightInterval * i <= height * 4; i++) {
            canvas.save();
            canvas.translate(DisplayUtils.dp2px(40.0f), i * 400);
            canvas.rotate(-25);
            // Text wraps and centers within half the width minus 80dp. The save/restore pair keeps
            // each row's translate and rotate from piling up.
            StaticLayout layout = new StaticLayout(this.text, mPaint, width / 2 - DisplayUtils.dp2px(80.0f),
                    Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            layout.draw(canvas);
            canvas.restore();
        }

        for (int i = 0; heightInterval * i <= height * 4; i++) {
            canvas.save();
            // The second column starts at the horizontal middle, using the same rows and wrap
            // width as the first.
            canvas.translate(width / 2, i * 400);
            canvas.rotate(-25);
            StaticLayout layout = new StaticLayout(this.text, mPaint, width / 2 - DisplayUtils.dp2px(80.0f),
                    Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
