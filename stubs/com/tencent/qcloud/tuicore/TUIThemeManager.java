package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore): looks up theme attributes of the current theme. */
public class TUIThemeManager {
    /** The resource the context's theme sets for attrId, or 0. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attrId, value, true)) return 0;
        return value.resourceId;
    }
}
