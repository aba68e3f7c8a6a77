/*
 * Shows a file preview in the com.tencent.smtt WebView. newInstance stores the url, the title and
 * optionally a level and the isWatermark flag. loadUrl closes the screen with a toast if the url
 * is empty, turns the url into the preview address with RetrofitHelper.getPreviewUrl and installs
 * a client that hides the loading indicator. With a level, the model fetches the watermark and
 * modelChange loads the page once any result arrives; without one, the page loads at once. The
 * title bar is set from the title extra.
 */
package com.zm.oa_android.activity.cloud;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseWebViewActivity;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.databinding.ActivityCloudPreviewBinding;
import com.zm.oa_android.model.CloudDiskModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.PreviewUrlWatermarkUtils;

import java.util.Collections;
import java.util.List;

public class PreviewCloudActivity extends BaseWebViewActivity<ActivityCloudPreviewBinding> {


    /**
     * First holds the raw url extra for the empty check, then the address from
     * RetrofitHelper.getPreviewUrl that every later load uses.
     */
    private String url;

    /**
     * There is no level extra, so loadUrl loads the page at once; there is no isWatermark extra
     * either, so isWatermark() falls back to 1.
     */
    public static void newInstance(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, PreviewCloudActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Previews with the watermark of level (a file's level, "flowPreview" …) drawn by the preview
     * page.
     */
    public static void newInstance(Activity activity, String url, String title, String level) {
        // Passes 1, the same value isWatermark() returns when the extra is absent.
        newInstance(activity, url, title, level, 1);
    }

    /**
     * isWatermark 0 leaves out the app's own watermark over the screen.
     */
    public static void newInstance(Activity activity, String url, String title, String level, int isWatermark) {
        Intent intent = new Intent(activity, PreviewCloudActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("level", level);
        intent.putExtra("isWatermark", isWatermark);
        activity.startActivity(intent);
    }

    private CloudDiskModel model;

    @Override
    protected int isWatermark() {
        // Reads the flag the caller passed, defaulting to 1.
        return getIntent().getIntExtra("isWatermark", 1);
    }

    @Override
    protected void initView() {
        super.initView();
        model = new ViewModelProvider(this).get(CloudDiskModel.class);
        // The loading indicator starts on and is hidden once the page finishes or requests favicon.ico.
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
        // When StringUtils.isEmpty reports the raw url empty, a toast is shown and the activity
        // finishes without loading anything.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show("该文件暂不支持预览");
            finish();
            return;
        }
        binding.bar.commonlyTitle.setText(getIntent().getStringExtra("title"));
        // Reads the extra again rather than the field, then converts it into the preview address.
        url = RetrofitHelper.getPreviewUrl(getIntent().getStringExtra("url"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Any resource URL containing favicon.ico hides the indicator, which can happen
                // before onPageFinished.
                if (url.contains("favicon.ico")) {
                    hideLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        // Lets the page's viewport meta tag decide the layout width.
        webView.getSettings().setUseWideViewPort(true);
        // With a level the page is loaded once its watermark is known (modelChange).
        if (getIntent().hasExtra("level")) {
            model.loadWatermark(getIntent().getStringExtra("level"));
        } else {
            webView.loadUrl(url);
        }
        // Raises the title bar in its parent's drawing order so that other views in that parent do
        // not cover it.
        binding.bar.getRoot().bringToFront();
    }

    /**
     * Every outcome loads the page; success adds the watermark text, its parts in ascending sort
     * order, "fileName" standing for the title.
     */
    @Override
    protected void modelChange() {
        model.watermark.observe(this, new BaseObserver<CloudFileBean.WatermarkBean>() {
            @Override
            protected void onSuccess(CloudFileBean.WatermarkBean watermark) {
                StringBuilder text = new StringBuilder();
                // A null list leaves the text empty, and the page then loads with an empty
                // watermarkTxt.
                List<CloudFileBean.OaWatermarkDetailsInfoBean> list = watermark.getOaWatermarkDetailsInfo();
                if (list != null) {
                    // Sorts the bean's own list in place. Integer.compare avoids the overflow that
                    // a subtraction could hit; sort values 3, 1, 2 become 1, 2, 3.
                    Collections.sort(list, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
                    for (CloudFileBean.OaWatermarkDetailsInfoBean it : list) {
                        // Each part is followed by one space, so a lone fileName part for the
                        // title Plan.docx gives "Plan.docx " with a trailing space.
                        text.append("fileName".equals(it.getWatermarkContent()) ? getIntent().getStringExtra("title")
                                : PreviewUrlWatermarkUtils.INSTANCE.getWatermarkText(it.getWatermarkContent())).append(" ");
                    }
                }
                // % is escaped first so that the %26, %23 and %2B produced next are not escaped
                // again; for example, "A&B 50%" becomes "A%26B 50%25". Spaces are left as they
                // are.
                webView.loadUrl(url + "&watermarkTxt=" + text.toString().replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B") + "&systemType=2");
            }

            @Override
            protected void onToast(String msg) {
                // A toast result loads the page without watermark text.
                webView.loadUrl(url);
            }

            @Override
            protected void onWarning(int code, String msg) {
                // A warning also loads the page without watermark text.
                webView.loadUrl(url);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // A failure likewise loads the page without watermark text.
                webView.loadUrl(url);
            }
        });
    }

    @Override
    protected void setProgressBar(int progress) {
        super.setProgressBar(progress);
        // Logs each progress value after the base class has handled it.
        LogUtils.i("---->" + progress);
    }
}
