package com.zm.oa_android;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * WebView as a device has it: running a script (loading a javascript: URL) leaves the page's URL as
 * it was (Robolectric's own shadow reports the script as the URL). Set in robolectric.properties.
 */
@Implements(WebView.class)
public class PageWebViewShadow extends ShadowWebView {
    private String pageUrl;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        if (url != null && !url.startsWith("javascript:")) pageUrl = url;
        super.loadUrl(url, headers);
    }

    @Implementation
    @Override
    protected String getUrl() {
        String url = super.getUrl();
        return url != null && url.startsWith("javascript:") ? pageUrl : url;
    }
}
