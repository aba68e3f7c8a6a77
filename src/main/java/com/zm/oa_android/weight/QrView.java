/*
 * Draws a custom overlay for the ZXing embedded barcode scanner in place of the stock
 * ViewfinderView drawing. Each onDraw first refreshes the framing rectangle and preview size from
 * the attached camera preview. It then paints eight corner bars, a mask around the frame, and
 * either the captured result bitmap or a moving gradient scan line plus candidate result points.
 * It finishes by scheduling another redraw of only the frame area 16 ms later, so the scan line
 * animates for as long as the view is drawn. The public fields tune the line sizes, colors and
 * speed.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class QrView extends ViewfinderView {
    //默认边角线长度占边框的比例
    public float mLineRate = 0.1f;
    //默认边角线深度
    public float mLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
            getResources().getDisplayMetrics());
    //默认边角线颜色
    public int mLineColor = 0xffffffff;

    //用来记录扫描线位置
    public int mScanLinePosition = 0;
    //默认扫描线深度
    public float mScanLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
            getResources().getDisplayMetrics());
    //默认扫描速度
    public float mScanLineDy = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            getResources().getDisplayMetrics());
    //默认渲染线性梯度
    public LinearGradient mLinearGradient;
    //默认梯度位置
    public float[] mPositions = {0.0f, 0.5f, 1.0f};
    //默认梯度颜色
    public int[] mScanLineColor = {0x00ffffff, 0xffffffff, 0x00ffffff};

    /**
     * A 16 ms delay between redraws gives about 62 frames per second (1000 / 16).
     */
    public static final long CUSTOME_ANIMATION_DELAY = 16L;

    public QrView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void refreshSizes() {
        // When no camera preview is attached the previous sizes are kept. When one is attached,
        // the fields are updated only if both the framing rect and the preview size are available,
        // so they are never set half-way.
        if (cameraPreview == null) {
            return;
        }

        Rect framingRect = cameraPreview.getFramingRect();
        Size previewSize = cameraPreview.getPreviewSize();

        if (framingRect != null && previewSize != null) {
            this.framingRect = framingRect;
            this.previewSize = previewSize;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Nothing is drawn until the framing rect and preview size are known, and no redraw is
        // scheduled either.
        if (framingRect == null || previewSize == null) {
            // Cannot initialize until a size is known.
            return;
        }

        Rect framingRect = this.framingRect;
        Size previewSize = this.previewSize;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // 画四个边角
        paint.setColor(mLineColor);
        // Each corner is made of two bars: one along the edge whose length is width (or height)
        // times mLineRate, and one of thickness mLineDepth. For example, a 500 px wide frame with
        // rate 0.1 gives 50 px bars.
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + framingRect.width() * mLineRate,
                framingRect.top + mLineDepth, paint);
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + mLineDepth,
                framingRect.top + framingRect.height() * mLineRate, paint);
        canvas.drawRect(framingRect.right - framingRect.width() * mLineRate, framingRect.top,
                framingRect.right, framingRect.top + mLineDepth, paint);
        canvas.drawRect(framingRect.right - mLineDepth, framingRect.top,
                framingRect.right, framingRect.top + framingRect.height() * mLineRate, paint);
        canvas.drawRect(framingRect.left, framingRect.bottom - mLineDepth,
                framingRect.left + framingRect.width() * mLineRate, framingRect.bottom, paint);
        canvas.drawRect(framingRect.left, framingRect.bottom - framingRect.height() * mLineRate,
                framingRect.left + mLineDepth, framingRect.bottom, paint);
        canvas.drawRect(framingRect.right - framingRect.width() * mLineRate, framingRect.bottom - mLineDepth,
                framingRect.right, framingRect.bottom, paint);
        canvas.drawRect(framingRect.right - mLineDepth, framingRect.bottom - framingRect.height() * mLineRate,
                framingRect.right, framingRect.bottom, paint);

        // 画外部框
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The mask uses resultColor while a result bitmap is shown and maskColor otherwise. The
        // four strips (above, left, right, below) surround the frame; the side strips run to
        // bottom + 1, and the bottom strip starts there, so the strips do not overlap.
        canvas.drawRect(0, 0, width, framingRect.top, paint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            // The result bitmap is scaled to fill the framing rectangle.
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        } else {
            // 绘制自定义动画
            mScanLinePosition += mScanLineDy;
            // 扫描线渲染范围 为透明 -〉白色 -〉 透明
            if (mScanLinePosition > framingRect.height()) {
                // mScanLinePosition is an int, so the float step is truncated by the compound
                // addition. For example, with a 9 px step and a 600 px frame the line passes 600
                // after 67 frames (603) and wraps back to the top.
                mScanLinePosition = 0;
            }
            // 线性梯度着色器
            mLinearGradient = new LinearGradient(framingRect.left, framingRect.top + mScanLinePosition,
                    framingRect.right, framingRect.top + mScanLinePosition, mScanLineColor, mPositions,
                    Shader.TileMode.CLAMP);
            // 画笔上色
            paint.setShader(mLinearGradient);
            // 画出扫描线
            canvas.drawRect(framingRect.left, framingRect.top + mScanLinePosition,
                    framingRect.right, framingRect.top + mScanLinePosition + mScanLineDepth, paint);
            // 回收画笔
            paint.setShader(null);

            // These scales map candidate points from preview coordinates into frame pixels. For
            // example, a 600 px frame over a 1200 px preview gives 0.5, so a point at x = 400 is
            // drawn at frameLeft + 200.
            float scaleX = framingRect.width() / (float) previewSize.width;
            float scaleY = framingRect.height() / (float) previewSize.height;

            // The lists are captured before the fields are reassigned below, so this frame draws
            // the lists as they were on entry.
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = framingRect.left;
            int frameTop = framingRect.top;
            // Each point is shown on two frames. It is drawn first as a 6 px dot from the current
            // list, then moved into the last list and drawn as a 3 px dot at half alpha. When no
            // new points arrive, the last list is cleared, but its captured copy is still drawn
            // this frame.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(CURRENT_POINT_OPACITY);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 3.0f, paint);
                }
            }
        }

        // Request another update at the animation interval, repainting only the framing rectangle.
        postInvalidateDelayed(CUSTOME_ANIMATION_DELAY, framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
    }
}
