package com.tencent.qcloud.tuikit.tuisearch.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/** Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): conversation ids and the loading spinner. */
public class TUISearchUtils {
    /** The IM conversation id of a user ("c2c_<id>") or group ("group_<id>"). */
    public static String getConversationIdByUserId(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }

    /** One turn a second around the centre, repeated. */
    public static Animation getLoadingAnim() {
        RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }
}
