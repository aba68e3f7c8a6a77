package com.flyco.dialog.utils;

import android.content.Context;

/** Stand-in for FlycoDialog (StatusBarUtils): the status bar's height from the system dimension. */
public class StatusBarUtils {

    public static int getHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
