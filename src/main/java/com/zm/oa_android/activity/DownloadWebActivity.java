/*
 * Web page screen built on BaseWebViewActivity that shows a title and loads a URL, both taken from
 * the Intent, with a bottom bar. The bar is made visible after loading is attempted, and tapping
 * it only shows a toast.
 */
package com.zm.oa_android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseWebViewActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zm.oa_android.databinding.ActivityWebviewBinding;
import com.ld.base.utils.SingleClickListener;

public class DownloadWebActivity extends BaseWebViewActivity<ActivityWebviewBinding> {

    /**
     * Extra keys written by newInstance and read by loadUrl.
     */
    public static final String TITLE = "web_title";
    public static final String URL = "web_url";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen start from any Context, not only from an Activity.
     */
    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, DownloadWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void setTitle(String title) {
        binding.webTitle.commonlyTitle.setText(title);
    }

    /**
     * Returns the layout container that is handed to the base class.
     */
    @Override
    protected ViewGroup getGroup() {
        return binding.webGroup;
    }

    /**
     * An exception while reading the extras or loading shows an error toast and finishes the
     * screen. The bottom bar is still made visible afterwards.
     */
    @Override
    protected void loadUrl() {
        try {
            String title = getIntent().getStringExtra(TITLE);
            binding.webTitle.commonlyTitle.setText(title);

            String url = getIntent().getStringExtra(URL);
            webView.loadUrl(url);
            // The custom client is installed right after the load call is made.
            webView.setWebViewClient(getWebViewClient());
        } catch (Exception e) {
            ToastUtils.show("网页加载出错");
            finish();
        }
        binding.webBottom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setClickListener() {
        binding.webTitle.commonlyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.webBottom.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The bar only shows a toast; no download or external open happens here.
                ToastUtils.show("下载/其他应用打开");
            }
        });
    }

    private WebViewClient getWebViewClient() {
        // Every override only calls super, so the client keeps the default behaviour.
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }
        };
    }
}
