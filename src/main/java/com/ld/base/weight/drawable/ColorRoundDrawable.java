/*
 * Fills its bounds with an anti-aliased gray rounded rectangle, using either one radius for all
 * corners or four separate corner radii. Bounds reach the drawing through onBoundsChange and
 * setBounds, which copy them into mRectF. draw rebuilds the path from that rectangle on every
 * call, so nothing visible appears until bounds are set. Alpha and color filter are applied to the
 * one shared paint.
 */
package com.ld.base.weight.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ColorRoundDrawable  extends Drawable {
    private Drawable drawable;
    private float roundSize;
    private float leftTop;
    private float rightTop;
    private float leftBottom;
    private float rightBottom;
    private RectF mRectF;          // 矩形大小
    private Rect mRect;
    private Paint paint;
    private Path mPath;
    private Bitmap bitmap = null;

    public ColorRoundDrawable(Drawable drawable, float roundSize) {
        mRectF = new RectF();
        mRect = new Rect();
        this.drawable = drawable;
        this.roundSize = roundSize;
        initPain();
    }

    /**
     * The array needs at least four entries, read as left-top, right-top, left-bottom,
     * right-bottom. roundSize stays 0 here, so draw takes the per-corner branch.
     */
    public ColorRoundDrawable(Drawable drawable, float[] radius) {
        mRectF = new RectF();
        mRect = new Rect();
        this.drawable = drawable;
        this.leftTop = radius[0];
        this.rightTop = radius[1];
        this.leftBottom = radius[2];
        this.rightBottom = radius[3];
        initPain();
    }

    private void initPain() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        mPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        // A roundSize above zero wins: roundSize 8 gives eight 8s. The per-corner list puts
        // rightBottom before leftBottom, unlike the constructor's array order.
        Path path = new Path();
        //不规则角度，按顺时针方向添加8个数值（左上角x、左上角y、右上角x、右上角y、...、左下角y，顺序不能乱）
        float[] radii = roundSize > 0
                ? new float[]{roundSize, roundSize, roundSize, roundSize, roundSize, roundSize, roundSize, roundSize}
                : new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        path.addRoundRect(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom, radii, Path.Direction.CW);
        canvas.drawPath(path,paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the rounded corners stays unpainted and alpha can
        // be lowered.
        return PixelFormat.TRANSLUCENT;
    }
    /**
     * drawable 正在设置一个新的Bounds时会被调用
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        // draw reads only mRectF, so this copy is what sizes the shape.
        mRectF.set(bounds);
        mRect.set(bounds);
    }

    /**
     * 设置边界
     */
    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
        mRectF.set(bounds);
        mRect.set(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        super.getOutline(outline);
    }
}
