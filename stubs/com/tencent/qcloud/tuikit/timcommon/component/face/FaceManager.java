package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.text.Spannable;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): turns "[name]" emoji codes in a
 * text into emoji images. The stand-in ships no emoji set, so every code stays as written.
 */
public class FaceManager {
    public static void handlerEmojiString(Spannable text) {
    }
}
