package com.zm.oa_android.activity.cloud;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseWebViewActivity;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zm.oa_android.databinding.ActivityCloudPreviewBinding;
import com.zm.oa_android.network.RetrofitHelper;

/**
 * Web preview of a cloud file. The "url" extra is turned into the preview address by
 * RetrofitHelper.getPreviewUrl.
 */
public class PreviewCloudActivity extends BaseWebViewActivity<ActivityCloudPreviewBinding> {


    private String url;

    public static void newInstance(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, PreviewCloudActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading indicator starts on and is hidden once the page requests favicon.ico.
        showLoading().setValue(true);
    }

    @Override
    protected void setTitle(String tile) {

    }

    @Override
    protected ViewGroup getGroup() {
        return binding.getRoot();
    }

    @Override
    protected void loadUrl() {
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        // A missing or empty url shows a toast and finishes the screen.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show("该文件暂不支持预览");
            finish();
        }
        binding.bar.commonlyTitle.setText(getIntent().getStringExtra("title"));
        // Built again from the raw extra, not from the field read above.
        url = RetrofitHelper.getPreviewUrl(getIntent().getStringExtra("url"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // A favicon request is taken as the signal that the page has loaded far enough to
                // hide the indicator.
                if (url.contains("favicon.ico")) {
                    hideLoading();
                }
            }
        });
        // Lets the page's own viewport settings decide the layout width.
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(url);
        // Keeps the title bar above the other children of the root group that getGroup hands to
        // the base class.
        binding.bar.getRoot().bringToFront();
    }

    @Override
    protected void setProgressBar(int progress) {
        super.setProgressBar(progress);
        LogUtils.i("---->" + progress);
    }
}
