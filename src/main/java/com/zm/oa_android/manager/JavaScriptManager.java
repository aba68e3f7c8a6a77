/*
 * Exposes methods that JavaScript in the WebView can call, and turns those calls into native
 * navigation. Each method moves its view or screen work onto the UI thread, through webView.post
 * or webActivity.runOnUiThread, before it touches the WebView or starts an activity.
 */
package com.zm.oa_android.manager;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.WebView;
import com.zm.oa_android.activity.process.FormDetailsActivity;
import com.zm.oa_android.activity.process.FormDetailsJuniorActivity;

public class JavaScriptManager {
    private final Activity webActivity;
    private final WebView webView;

    public JavaScriptManager(Activity webActivity, WebView webView) {
        this.webActivity = webActivity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void nativeGoBack() {
        // The bus event is posted before the UI-thread work and outside the null check. Listeners
        // on "nativeGoBack_js" therefore hear every back request, even when webView is null and
        // nothing else happens.
        LiveEventBus.get("nativeGoBack_js").post("nativeGoBack_");
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Steps back through the page history first. The hosting activity is finished
                    // only when no history is left.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else if (webActivity != null) {
                        webActivity.finish();
                    }
                }

            });
        }
    }

    /**
     * Opens the full form details screen for the given process id and type. Unlike nativeGoBack,
     * this uses webActivity without a null check.
     */
    @JavascriptInterface
    public void toFormDetails(String processId, int type) {
        webActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FormDetailsActivity.newInstance(webActivity, processId, type);
            }
        });
    }

    /**
     * This single-argument overload opens the junior form screen instead, with type fixed at 4.
     */
    @JavascriptInterface
    public void toFormDetails(String processId) {
        webActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FormDetailsJuniorActivity.newInstance(webActivity, processId, 4);
            }
        });
    }
}
