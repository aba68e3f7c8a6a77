package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;

import com.tencent.qcloud.tuikit.timcommon.R;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): the default icon of a group of a given type. */
public class TUIUtil {
    /** Work (discussion) groups have their own icon; every other type the public group icon. */
    public static int getDefaultGroupIconResIDByGroupType(Context context, String groupType) {
        return "Work".equals(groupType) ? R.drawable.core_default_group_icon_work : R.drawable.core_default_group_icon_public;
    }
}
