/*
 * Helpers for the status bar: a solid or transparent bar, light or dark icons, and the bar's
 * height. Each colour setter clears translucent status and turns on drawing of system bar
 * backgrounds. setStatusBarColor only takes effect with that combination.
 */
package com.ld.base.statusbarutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setStatusBarTransparen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw under the bar; LAYOUT_STABLE keeps the insets steady
        // as bars show and hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 透明状态栏，深色状态栏文字
     */
    public static void setStatusBarTransparenLight(Activity activity) {
        setStatusBarTransparen(activity);
        // Must run after the transparency call: that call replaces all system UI flags and would
        // drop a light-bar flag set earlier.
        setStatusBarLightStatus(activity, true);
    }

    /**
     * 纯色状态栏，深色状态栏文字
     */
    public static void setStatusBarColorLight(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setStatusBarLightStatus(activity, true);
    }

    /**
     * @param dark true 状态栏文字为深色
     */
    public static void setStatusBarLightStatus(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and changes only the light-bar bit, so the other visibility
        // flags survive.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; a device without it gets 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
