/*
 * A text view that sizes its start, top, end and bottom compound drawables from per-side width and
 * height attributes. The constructor reads the eight sizes once and applies them to drawables set
 * in XML; setStartDrawable and setDrawable apply the same sizes to drawables set later. When only
 * one of a side's width and height is given, the other comes from the drawable's own aspect ratio,
 * and when both are 0 the drawable keeps its size. Sides follow the relative order, so start and
 * end swap with the layout direction.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zm.oa_android.R;

public class ImageTextView extends AppCompatTextView {

    /**
     * Per-side sizes in pixels, where 0 means not set. Only the constructor assigns them.
     */
    private int mStartWidth = 0, mStartHeight = 0;
    private int mTopWidth = 0, mTopHeight = 0;
    private int mEndWidth = 0,mEndHeight = 0;
    private int mBottomWidth = 0,mBottomHeight = 0;

    public ImageTextView(@NonNull Context context) {
        this(context, null);
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, all sizes stay 0 and the drawables keep the bounds the superclass
        // gave them.
        if (attrs == null) {
            return;
        }
        // styleable indices of the ImageTextView attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        // Each height sits at an even index and its width at the odd index after it: bottom 0-1,
        // end 2-3, start 4-5, top 6-7.
        mStartWidth = a.getDimensionPixelOffset(5, 0);
        mStartHeight = a.getDimensionPixelOffset(4, 0);

        mTopWidth = a.getDimensionPixelOffset(7, 0);
        mTopHeight = a.getDimensionPixelOffset(6, 0);

        mEndWidth = a.getDimensionPixelOffset(3, 0);
        mEndHeight = a.getDimensionPixelOffset(2, 0);

        mBottomWidth = a.getDimensionPixelOffset(1, 0);
        mBottomHeight = a.getDimensionPixelOffset(0, 0);
        a.recycle();

        // The relative drawables come in start, top, end, bottom order, so the switch maps each
        // index to that side's sizes. Setting them again afterwards makes the view use the new
        // bounds.
        Drawable[] array = getCompoundDrawablesRelative();
        for (int i = 0; i < array.length; i++) {
            switch (i) {
                case 0:
                    setDrawableBounds(array[0],mStartWidth,mStartHeight);
                    break;
                case 1:
                    setDrawableBounds(array[1],mTopWidth,mTopHeight);
                    break;
                case 2:
                    setDrawableBounds(array[2],mEndWidth,mEndHeight);
                    break;
                case 3:
                    setDrawableBounds(array[3],mBottomWidth,mBottomHeight);
                    break;
            }
        }
        setCompoundDrawablesRelative(array[0], array[1], array[2], array[3]);
    }

    /**
     * Leaves the drawable alone when it is null or both sizes are 0. Otherwise it sets w by h and
     * fills in a missing size from the intrinsic ratio height/width. For an image 40 wide and 20
     * high (ratio 0.5), w 0 and h 30 give a width of 30/0.5 = 60, and w 30 and h 0 give a height
     * of 15. When both sizes are set, the ratio is ignored.
     */
    private void setDrawableBounds(Drawable drawable, int w, int h) {
        if (drawable != null && (w !=0 || h!=0)){
            drawable.setBounds(0, 0, w, h); // 设置图片尺寸
            //开始根据原高宽比设置未设置的数据
            float w_h_n = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();  // 得出图片的宽高比例
            Rect rect = drawable.getBounds();
            if (w == 0 && h != 0) {
                rect.right = (int) (rect.bottom / w_h_n);
                drawable.setBounds(rect);
            }
            if (w != 0 && h == 0) {
                rect.bottom = (int) (rect.right * w_h_n);
                drawable.setBounds(rect);
            }
        }
    }

    public void setStartDrawable(Drawable drawable){
        // Empty bounds would draw nothing, so the drawable first falls back to its intrinsic size.
        // A drawable that already has bounds keeps them unless start sizes are set.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Sizes the drawable the same way as setDrawableBounds, using the start sizes. Only the
        // start slot is replaced; the other three drawables are kept.
        if (drawable != null &&(mStartWidth !=0 || mStartHeight!=0)){
            drawable.setBounds(0, 0, mStartWidth, mStartHeight); // 设置图片尺寸
            //开始根据原高宽比设置未设置的数据
            float w_h_n = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();  // 得出图片的宽高比例
            Rect rect = drawable.getBounds();
            if (mStartWidth == 0 && mStartHeight != 0) {
                rect.right = (int) (rect.bottom / w_h_n);
                drawable.setBounds(rect);
            }
            if (mStartWidth != 0 && mStartHeight == 0) {
                rect.bottom = (int) (rect.right * w_h_n);
                drawable.setBounds(rect);
            }
        }
        Drawable[] array = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawable, array[1], array[2], array[3]);
    }

    /**
     * Sets the drawable of one side (index 0 start, 1 top, 2 end, 3 bottom, as
     * getCompoundDrawablesRelative orders them) at that side's XML size, else its own size; null
     * removes it.
     */
    public void setDrawable(Drawable drawable, int index) {
        // Unlike setStartDrawable, this always resets the bounds to the intrinsic size before
        // sizing. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException, whether or not
        // the drawable is null.
        int[][] sizes = {{mStartWidth, mStartHeight}, {mTopWidth, mTopHeight}, {mEndWidth, mEndHeight}, {mBottomWidth, mBottomHeight}};
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            setDrawableBounds(drawable, sizes[index][0], sizes[index][1]);
        }
        Drawable[] array = getCompoundDrawablesRelative();
        array[index] = drawable;
        setCompoundDrawablesRelative(array[0], array[1], array[2], array[3]);
    }
}
