/*
 * Hooks a global layout listener onto the first child of the activity's content frame. While a
 * soft keyboard takes space, it sets that child's height to the visible window height.
 * assistActivity must run after setContentView, once that child exists.
 */
package com.ld.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏页面弹出软键盘时 adjustResize 不起作用：按可见区域高度调整内容高度
 */
public class AndroidBug5497Workaround {
    private final View child;
    /**
     * Starts at 0, so the first layout pass always runs the resize.
     */
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams params;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        params = child.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int full = child.getRootView().getHeight();
            int keyboard = full - usableHeightNow;
            // A loss of more than a quarter of the root height counts as a keyboard: on a 2000px
            // root with 1200px visible, 800 > 500, so the height becomes 1200. A smaller loss
            // restores MATCH_PARENT.
            params.height = keyboard > full / 4 ? full - keyboard : ViewGroup.LayoutParams.MATCH_PARENT;
            child.requestLayout();
            // Only a change in visible height triggers requestLayout, which keeps the listener
            // from relayouting on every pass.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
