package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore): dp to pixels with the display density. */
public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return Math.round(dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
