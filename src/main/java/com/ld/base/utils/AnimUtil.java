/*
 * Starts a combined fade-and-grow animation on a view and cancels a running one.
 */
package com.ld.base.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimUtil {

    /**
     * 从中心淡入并放大到原尺寸
     */
    public static void animAlphaAndScale(Context context, View view, long duration) {
        // true shares one interpolator between the alpha and scale parts, and the set's duration
        // applies to both.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(duration);
        view.startAnimation(set);
    }

    /**
     * Does nothing for a null view or one with no animation. clearAnimation then detaches the
     * cancelled animation.
     */
    public static void cancel(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }
}
