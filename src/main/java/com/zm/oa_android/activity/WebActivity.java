package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ld.base.activity.BaseWebViewActivity;
import com.ld.base.utils.StringUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zm.oa_android.databinding.ActivityWebviewBinding;

/**
 * The app's H5 page: shows url under the given title (the page's own title when none is given);
 * links open in the same page and Back goes back through them.
 */
public class WebActivity extends BaseWebViewActivity<ActivityWebviewBinding> {
    public static final String TITLE = "web_title";
    public static final String URL = "web_url";

    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void setTitle(String title) {
        if (StringUtils.isEmpty(getIntent().getStringExtra(TITLE))) {
            binding.webTitle.commonlyTitle.setText(title);
        }
    }

    @Override
    protected ViewGroup getGroup() {
        return binding.webGroup;
    }

    @Override
    protected void loadUrl() {
        binding.webTitle.commonlyTitle.setText(getIntent().getStringExtra(TITLE));
        binding.webBottom.setVisibility(View.GONE);
        url = getIntent().getStringExtra(URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void setProgressBar(int progress) {
        binding.progressBar.setProgress(progress);
        binding.progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setClickListener() {
        binding.webTitle.commonlyBack.setOnClickListener(v -> onBackPressed());
    }
}
