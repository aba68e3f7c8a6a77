package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Stand-in for JCore (JCollectionAuth): the user's consent to the push SDK. Without it (once set
 * to false) {@link JPushInterface#init(Context)} registers nothing.
 */
public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
        JPushInterface.prefs(context).edit().putBoolean(JPushInterface.KEY_AUTH, auth).apply();
    }
}
