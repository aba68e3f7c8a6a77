package com.flyco.dialog.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Stand-in for FlycoDialog (CornerUtils): rounded backgrounds for dialog parts and buttons. */
public class CornerUtils {

    /** A solid rectangle with all four corners rounded by radius px. */
    public static GradientDrawable cornerDrawable(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(bgColor);
        return drawable;
    }

    /**
     * A pressed/normal background for a button at the foot of a dialog. postion: 0 rounds the
     * bottom-left corner, 1 the bottom-right, -1 both bottom corners, any other value all four.
     */
    public static StateListDrawable btnSelector(float radius, int normalColor, int pressColor, int postion) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, shape(radius, pressColor, postion));
        selector.addState(new int[]{}, shape(radius, normalColor, postion));
        return selector;
    }

    private static Drawable shape(float r, int color, int postion) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        float[] radii;
        if (postion == 0) {
            radii = new float[]{0, 0, 0, 0, 0, 0, r, r};
        } else if (postion == 1) {
            radii = new float[]{0, 0, 0, 0, r, r, 0, 0};
        } else if (postion == -1) {
            radii = new float[]{0, 0, 0, 0, r, r, r, r};
        } else {
            radii = new float[]{r, r, r, r, r, r, r, r};
        }
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
