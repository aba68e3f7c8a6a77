/*
 * Paints a repeated, rotated text watermark behind an activity's content. A single shared instance
 * holds the text, colour, size and rotation set through chained setters. show copies those values
 * into a new WatermarkDrawable and installs it as the background of the content view's first
 * child. The drawable fills a flat background colour, rotates the canvas and draws the text in
 * staggered rows, splitting long text into nine-character lines.
 */
package com.zm.oa_android.utli;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.ViewGroup;

import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.LogUtils;

public class ProcessWatermark {

    private static ProcessWatermark sInstance;
    private String mText = "";
    private int mTextColor = 0xAEAEAEAE;
    private float mTextSize = 18f;
    private float mRotation = -25;

    private ProcessWatermark(){

    }

    public static ProcessWatermark getInstance(){
        if (sInstance == null){
            synchronized (ProcessWatermark.class){
                sInstance = new ProcessWatermark();
            }
        }
        return sInstance;
    }

    /**
     * Each setter returns the shared instance, so it must be reached through getInstance. The new
     * values only affect drawables created by later show calls.
     */
    public ProcessWatermark setText(String text){
        this.mText = text;
        return sInstance;
    }

    public ProcessWatermark setTextColor(int textColor){
        this.mTextColor = textColor;
        return sInstance;
    }

    public ProcessWatermark setTextSize(float size){
        this.mTextSize = size;
        return sInstance;
    }

    public ProcessWatermark setRotation(float rotation){
        this.mRotation = rotation;
        return sInstance;
    }

    public void show(Activity activity){
        this.show(activity,mText,true);
    }

    /**
     * The text argument replaces the stored text for this drawable only; colour, size and rotation
     * come from the stored settings.
     */
    public void show(Activity activity,String text,boolean show) {
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.show = show;
        watermarkDrawable.mText = text;
        watermarkDrawable.mTextColor = mTextColor;
        watermarkDrawable.mTextSize = mTextSize;
        watermarkDrawable.mRotation = mRotation;
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // setContentView must have run first so that the content view has a child; that child's
        // existing background is replaced.
        contentView.getChildAt(0).setBackground(watermarkDrawable);
    }

    public static class WatermarkDrawable extends Drawable{

        private final TextPaint mPaint;
        public boolean show;
        public int mTextColor;
        public String mText;
        public float mTextSize;
        public float mRotation;
        public String mBackColor = "#F8F8F8";
        public int mLine = 3;

        public WatermarkDrawable(){
            mPaint =  new TextPaint();
        }

        @Override
        public void draw(Canvas canvas) {
            // With bounds of 1080x1920, x is 2160, y is 7680 and squares is 7977, so rows step by
            // 398 pixels and i runs from 0 to 7960, which gives 21 rows.
            int x =getBounds().right*2;
            int y =getBounds().bottom*4;
            int squares = (int) Math.sqrt(x*x+y*y); //斜边长度,为了让画布的内容斜着填充满 屏幕

            //化布画旋转的斜角 (如果是顺时针就是  canvas.rotate(30); )
            canvas.drawColor(Color.parseColor(mBackColor));
            canvas.save();// 保存画布
            canvas.rotate(mRotation);
            mPaint.setColor(mTextColor);// 设置文字颜色
            mPaint.setTextSize(DisplayUtils.sp2px(mTextSize));// 设置字体大小
            mPaint.setAntiAlias(true);// 去锯齿

            int a =0;
            int length = mText.length();
            // This uses integer division, so px is 216 in that example. The two columns then start
            // at 216 and 648, and each later row shifts both of them left by 170 pixels through a.
            float px = x/10;
            float lx = 0;
            for (int i = 0; i <= squares; i = i + (squares / 20)) {
                /**
                 * 画布横坐标的位置依次往上平移
                 */
                for (int j = 0; j < 2; j++) {
                    lx = (float)(j * px * 2.0f + px - a * 1.7 * 100.0);
                    // Text of ten or more characters is drawn in nine-character chunks, each
                    // placed lower by 5 pixels per character offset. A 20-character text gives
                    // chunks at offsets 0, 45 and 90.
                    if (length < 10){
                        canvas.drawText(mText, lx, i, mPaint);
                    } else {
                        // 长文本每9个字符一行
                        for (int n = 0; n < length; n+=9) {
                            if ((length - n) < 9){
                                canvas.drawText(mText.substring(n,length), lx, i + (float) (n * 5),
                                        mPaint);
                            } else {
                                canvas.drawText(mText.substring(n,n + 9), lx, i + (float) (n * 5),
                                        mPaint);
                            }

                        }
                    }

                    LogUtils.i("x--------------->" + j);
                    LogUtils.e("y--------------->" + i);
                }
                a++;
            }

            // Restoring undoes the rotation, so later drawing on this canvas is unaffected.
            canvas.restore();// 回到画布之前的状态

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

}
