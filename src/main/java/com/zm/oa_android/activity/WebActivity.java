package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The app's H5 page, as the callers name it: WebTmpActivity's screen (the dongdong JS bridge, the
 * type-4 clear button, the auto-start prompt), started under this name.
 */
public class WebActivity extends WebTmpActivity {

    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }
}
