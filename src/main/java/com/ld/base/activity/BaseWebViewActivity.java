/*
 * Builds a web screen on top of BaseActivity. The WebView is created in code and placed in the
 * subclass's container, and page progress and titles are passed on to the subclass hooks. The back
 * key walks the page history before leaving the screen. onDestroy tears the view down before the
 * activity goes.
 */
package com.ld.base.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Base of the web screens: initView puts a WebView into getGroup(); loadUrl runs once onCreate has
 * run initView, modelChange and setClickListener, so a subclass's initView may finish its own setup
 * after super.initView().
 */
public abstract class BaseWebViewActivity<B extends ViewBinding> extends BaseActivity<B> {

    /**
     * Null before initView and after onDestroy; onBackPressed and onDestroy check for that.
     */
    protected WebView webView;

    protected String url;

    /**
     * Receives each page title the chrome client reports.
     */
    protected abstract void setTitle(String title);

    protected abstract ViewGroup getGroup();

    protected abstract void loadUrl();

    /**
     * Receives load progress from 0 to 100; does nothing unless overridden.
     */
    protected void setProgressBar(int progress) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initView has already created webView when loadUrl uses it.
        loadUrl();
    }

    @Override
    protected void initView() {
        // Uses the activity as context and fills the container from getGroup.
        webView = new WebView(this);
        getGroup().addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on for pages that need scripts and local
        // storage; overview mode fits the page to the view width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                setProgressBar(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While there is history, back returns to the previous page instead of closing the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // Detached from its parent before destroy, then nulled so the checks above treat it as
            // gone.
            getGroup().removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
