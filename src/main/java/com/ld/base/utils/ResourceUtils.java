/*
 * Looks up colors, drawables and strings through the application context, and makes random colors.
 */
package com.ld.base.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ld.base.BaseApplication;

import java.util.Random;

public class ResourceUtils {
     public static int getColor(int color) {
        try {
            return ContextCompat.getColor(BaseApplication.getApplication(), color);
        } catch (Exception e) {
            // Any failure, such as an unknown id, yields transparent rather than throwing.
            return ContextCompat.getColor(BaseApplication.getApplication(), android.R.color.transparent);
        }
    }

    //随机颜色
    public static String getRandStringColor() {
        Random rand = new Random();
        String red = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        String green = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        String blue = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        // Pads one-digit channels, for example 10 → "A" → "0A", so the result is always "#RRGGBB".
        red = red.length() == 1 ? "0" + red : red;
        green = green.length() == 1 ? "0" + green : green;
        blue = blue.length() == 1 ? "0" + blue : blue;
        String color = "#" + red + green + blue;
        return color;
    }

    //随机颜色
    public static int getRandIntColor() {
        double random = 1 + Math.random() * 0xffffff;
        // random lies in [1, 16777216); negating and truncating gives -1 to -16777215, that is
        // 0xFFFFFFFF down to 0xFF000001, so alpha is always 0xFF.
        int color = (int) -random;
        return color;
    }

    public static Drawable getDrawable(int rootSelectColor) {
        return BaseApplication.getApplication().getDrawable(rootSelectColor);
    }

    public static String getString(int resId) {
        return BaseApplication.getApplication().getString(resId);
    }
}
