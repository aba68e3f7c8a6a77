package com.zm.oa_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zm.oa_android.utli.MKVManger;

/**
 * The screen watermark: draws the signed-in user's name and job number (WatermarkDrawable) over the
 * area it covers; it takes no touches.
 */
public class WaterMarkView extends View {
    private final WatermarkDrawable drawable = new WatermarkDrawable();

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        drawable.text = MKVManger.getUserName() + " " + MKVManger.getEnCode();
        setBackground(drawable);
    }
}
