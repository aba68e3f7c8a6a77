/*
 * Hosts an X5 WebView page whose title, URL and optional clear button come from launch extras
 * written by newInstance. The base class drives setup through the overridden hooks: loadUrl wipes
 * the web cache, applies the title bar and opens the page, while setProgressBar and setTitle
 * follow load progress and page titles. The custom WebViewClient keeps links inside the view and
 * re-decides the clear button's visibility after each page. That button posts the user id to the
 * manual_count_clear API and reloads the page on success.
 */
package com.zm.oa_android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseWebViewActivity;
import com.ld.base.utils.AndroidBug5497Workaround;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.setting.AutorunDialogActivity;
import com.zm.oa_android.databinding.ActivityWebviewBinding;
import com.zm.oa_android.manager.JavaScriptManager;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Launch extras are read through the four key constants, so writers and readers must use the same
 * keys.
 */
public class WebTmpActivity extends BaseWebViewActivity<ActivityWebviewBinding> {
    public static final String RIGHT = "web_right";
    public static final String TITLE = "web_title";
    public static final String TYPE = "web_type";
    public static final String URL = "web_url";

    public static void newInstance(Context context, String title, String url) {
        // Passes an empty right label and type 0, so the clear button stays hidden.
        newInstance(context, title, "", 0, url);
    }

    public static void newInstance(Context context, String title, String right, int type, String url) {
        Intent intent = new Intent(context, WebTmpActivity.class);
        // NEW_TASK lets this start from a non-activity context such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TITLE, title);
        intent.putExtra(RIGHT, right);
        intent.putExtra(TYPE, type);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    private String oldTitle = "";

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // Runs on every return to the foreground, not only the first, asking the page's VMList
            // object to reload its data.
            webView.loadUrl("javascript:window.VMList.initData()");
            String url = webView.getUrl();
            if (!StringUtils.isEmpty(url)) {
                // The agreement and privacy pages skip the autorun dialog; any other non-empty URL
                // opens it on each resume.
                if (!url.equals(RetrofitHelper.getAgreementUrl()) && !url.equals(RetrofitHelper.getPrivacyPolicyUrl())) {
                    AutorunDialogActivity.Companion.newInstance(this);
                }
            }
        }
    }

    @Override
    protected void setTitle(String title) {
        // While the launch title equals this fixed string, titles reported by the page are ignored
        // and the launch title stays.
        if (!"公告详情".equals(oldTitle)) {
            binding.webTitle.commonlyTitle.setText(title);
        }
    }

    @Override
    protected ViewGroup getGroup() {
        return binding.webGroup;
    }

    @Override
    protected void loadUrl() {
        AndroidBug5497Workaround.assistActivity(this);
        // Clear the X5 web cache before loading
        File file = CacheManager.getCacheFileBaseDir();
        if (file != null && file.exists() && file.isDirectory()) {
            // Only the cache directory's direct entries are deleted before the directory itself.
            for (File item : file.listFiles()) {
                item.delete();
            }
            file.delete();
        }
        this.deleteDatabase("webview.db");
        this.deleteDatabase("webviewCache.db");
        try {
            Intent intent = getIntent();
            oldTitle = intent.getStringExtra(TITLE);
            binding.webTitle.commonlyTitle.setText(oldTitle);
            String right = intent.getStringExtra(RIGHT);
            int type = intent.getIntExtra(TYPE, 0);
            // The clear button needs both a non-empty label and type 1; for example type 0 with
            // label "Clear" still hides it.
            if (!StringUtils.isEmpty(right) && type == 1) {
                binding.webTitle.commonlySetting.setText(right);
                binding.webTitle.commonlySetting.setTextColor(Color.parseColor("#333333"));
                binding.webTitle.commonlySetting.setCompoundDrawablePadding(DisplayUtils.dp2px(5.0F));
                binding.webTitle.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_manual_count_clear, 0, 0, 0);
                binding.webTitle.commonlySetting.setVisibility(View.VISIBLE);
            } else {
                binding.webTitle.commonlySetting.setVisibility(View.GONE);
            }
            String url = intent.getStringExtra(URL);
            // Page scripts reach JavaScriptManager under the name dongdong; it is registered
            // before loading so the first page can use it.
            webView.addJavascriptInterface(new JavaScriptManager(this, webView), "dongdong");
            LogUtils.e("url-====" + url);
            webView.loadUrl(url);
            // The client is attached after loadUrl is called, so link handling and button
            // visibility come from getWebViewClient.
            webView.setWebViewClient(getWebViewClient());
        } catch (Exception e) {
            ToastUtils.show("网页加载出错");
            LogUtils.e("url-====");
            onBackPressed();
        }
    }

    @Override
    protected void setProgressBar(int newProgress) {
        // Animated progress needs API 24 (N); older devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(newProgress, true);
        } else {
            binding.progressBar.setProgress(newProgress);
        }
        // The bar is hidden only once a load reports exactly 100.
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setClickListener() {
        binding.webTitle.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.webTitle.commonlySetting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only type-1 launches send the clear request; other types ignore the click.
                if (getIntent().getIntExtra(TYPE, 0) == 1) {
                    showLoading().setValue(true);
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_id", MKVManger.getUserId());
                    RetrofitHelper.getApi().manual_count_clear(map).observe(WebTmpActivity.this, new BaseObserver() {
                        @Override
                        protected void onToast(String msg) {
                            hideLoading();
                            ToastUtils.show("清除成功");
                            webView.reload();
                        }
                    });
                }
            }
        });
        // A view keeps a single click listener, so this replaces the one set above; both paths end
        // in finish.
        binding.webTitle.commonlyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private WebViewClient getWebViewClient() {
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view and true is returned, so no external
                // browser is opened.
                view.loadUrl(url);
                LogUtils.l("页面内跳转------>" + url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The clear button is only shown on the type-4 todo list page
                binding.webTitle.commonlySetting.setVisibility(getIntent().getIntExtra(TYPE, 0) == 1
                        && s.contains("todo/list")
                        && s.contains("&type=4") ? View.VISIBLE : View.GONE);
            }
        };
        return client;
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen instead of going back through the WebView's history.
        finish();
    }

}
