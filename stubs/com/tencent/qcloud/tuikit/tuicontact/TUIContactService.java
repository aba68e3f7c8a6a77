package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

/** Stand-in for TUIKit tuicontact (com.tencent.qcloud.tuikit.tuicontact): the contact module's context. */
public class TUIContactService {
    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
