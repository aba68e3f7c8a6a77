package com.necer.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): drawable helpers. */
public class DrawableUtil {

    /** Bounds of the drawable's own size, centred on the given point. */
    public static Rect getDrawableBounds(int centerX, int centerY, Drawable drawable) {
        int w = Math.max(drawable.getIntrinsicWidth(), 0);
        int h = Math.max(drawable.getIntrinsicHeight(), 0);
        return new Rect(centerX - w / 2, centerY - h / 2, centerX - w / 2 + w, centerY - h / 2 + h);
    }
}
