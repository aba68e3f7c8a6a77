/*
 * Hosts the process system's To-do list page in a DWebView, which is created in code and added to
 * binding.webGroup, with a progress bar, location access and file picking wired to the page.
 * initWebview configures the view and loads the unfiltered list. Each filter choice posted on
 * GeneralEvent.MAIN_WORK_SCREEN is turned into query parameters by screenQuery and reloads the
 * list through loadUrl. Links the page follows are handed to WebActivity instead of opening in
 * place. File-chooser callbacks from the page wait in two fields until onActivityResult returns
 * the picked Uris, and onDestroyView tears the web view down.
 */
package com.zm.oa_android.fragment.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.process.ScreenBean;
import com.zm.oa_android.databinding.FragmentMainWebWorkBinding;
import com.zm.oa_android.event.GeneralEvent;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MainUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wendu.dsbridge.DWebView;

public class MainWebWorkFragment extends BaseFragment<FragmentMainWebWorkBinding> {
    /**
     * Created in initWebview and set back to null in onDestroyView; the listeners and loadUrl all
     * read this field.
     */
    public DWebView webView = null;
    /**
     * Pending callback from onShowFileChooser; answered once in onActivityResult, with null on
     * cancel, and then cleared.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Pending callback from the single-Uri openFileChooser path, answered when
     * FILECHOOSER_RESULTCODE returns.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The two request codes tell onActivityResult which pending callback to answer.
     */
    private static final int REQUEST_SELECT_FILE = 100;
    private static final int FILECHOOSER_RESULTCODE = 2;

    public static Fragment newInstance() {
        MainWebWorkFragment fragment = new MainWebWorkFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        MainUtils.titleBar(binding.workTitleBar.mainTitleBarView
                , binding.workTitleBar.mainTitleBarText, "待办事项");
        initWebview();
    }

    /**
     * screen: the list filter as query parameters ("" none).
     */
    private void loadUrl(String screen) {
        String url = RetrofitHelper.getProcessUrl("todo/list.html", false);
        // Parameters are appended with "&", so the screen string must be empty or start with "&",
        // as screenQuery's output does.
        webView.loadUrl(url + "&type=1" + screen);
        // Installed again on every load; it sends link taps to WebActivity instead of navigating
        // this view.
        webView.setWebViewClient(getWebViewClient());
    }

    @Override
    protected void modelChange() {
        // 筛选: the To-do page's filter drawer (MainWorkDrawerActivity) reloads the list with its choice
        LiveEventBus.get(GeneralEvent.MAIN_WORK_SCREEN, Map.class).observe(this, screen -> loadUrl(screenQuery(screen)));
    }

    /**
     * HeaderView.confirm()'s choice as the list page's query: applicants, days, form (or its
     * category) and status (the drawer's order 全部, 审批拒绝, 审批通过, 审批中, 已挂起, 弃审, 已中止).
     */
    private static String screenQuery(Map<String, Object> screen) {
        // Each part is added only when it is set, so a choice with every field at its default
        // returns "" and loadUrl shows the unfiltered list.
        StringBuilder query = new StringBuilder();
        // Applicants become one comma-joined id list, e.g. ids u1 and u2 give
        // "&startUserIds=u1,u2".
        List<CompanyContract.CompanyBean> apply = (List<CompanyContract.CompanyBean>) screen.get("apply");
        if (apply != null && !apply.isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (CompanyContract.CompanyBean user : apply) {
                ids.add(user.getFUserId());
            }
            query.append("&startUserIds=").append(TextUtils.join(",", ids));
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Start and end are epoch milliseconds, where 0 or less means no bound; each bound is sent
        // as a yyyy-MM-dd day only.
        long start = (Long) screen.get("start");
        long end = (Long) screen.get("end");
        if (start > 0) {
            query.append("&beginTime=").append(day.format(new Date(start)));
        }
        if (end > 0) {
            query.append("&endTime=").append(day.format(new Date(end)));
        }
        ScreenBean.ScreenName name = (ScreenBean.ScreenName) screen.get("name");
        ScreenBean.ScreenClass type = (ScreenBean.ScreenClass) screen.get("class");
        // A specific form takes priority over its category. The category is sent only when no form
        // other than the "all_name" entry is chosen, and it is left out when it is "all_class".
        if (name != null && !StringUtils.isEmpty(name.getFId()) && !"all_name".equals(name.getFId())) {
            query.append("&schemeId=").append(name.getFId());
        } else if (type != null && !"all_class".equals(type.getCategoryId())) {
            query.append("&categoryId=").append(type.getCategoryId());
        }
        int status = (Integer) screen.get("status");
        // The drawer index is mapped through the table below: index 0 (全部) adds nothing, index 2
        // (审批通过) sends "&status=1", and index 3 (审批中) sends "&status=3".
        if (status > 0) {
            query.append("&status=").append(new int[]{0, 0, 1, 3, 4, 5, 6}[status]);
        }
        return query.toString();
    }

    @Override
    protected void setClickListener() {
        binding.workTitleBar.mainTitleBarText.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

            }
        });
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation to a URL other than the one shown opens in a new WebActivity.
                // Returning true in every case stops this view from loading it, so the list page
                // stays in place.
                if (!url.equals(webView.getUrl())) {
                    WebActivity.newInstance(activity, "", url);
                }
                return true;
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

    private void initWebview() {
        webView = new DWebView(activity);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The animated setProgress overload exists only from API 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.progressBar.setProgress(i, true);
                } else {
                    binding.progressBar.setProgress(i);
                }
                // The bar is hidden at 100 and shown again while a later load is in progress.
                binding.progressBar.setVisibility(i == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Location is granted, and remembered, only for an origin whose scheme, host and
                // port match the process list page; any other origin is refused.
                boolean allowed = isProcessOrigin(origin);
                callback.invoke(origin, allowed, allowed);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Older single-file path: stores the callback and opens an image picker, whose
                // result comes back under FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView paramWebView, ValueCallback<Uri[]> paramValueCallback, WebChromeClient.FileChooserParams paramFileChooserParams) {
                // A chooser that is still waiting is answered with null first, so its request on
                // the page ends instead of staying open.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = paramValueCallback;
                // The intent is built from the page's own accept types and options.
                Intent intent = paramFileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // With no picker app available, the callback is dropped and false tells the
                    // web view that no chooser was shown.
                    uploadMessage = null;
                    ToastUtils.show("无法打开文件选择器");
                    return false;
                }
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // Private app directories: "sdk" holds the geolocation database, and "webcache" holds the
        // app cache, capped at 10 MB (1024 * 1024 * 10 bytes).
        String cacheDirPath = activity.getApplicationContext().getDir("sdk", Context.MODE_PRIVATE).getPath(); //地理位置存储设置
        String appCacheDir = activity.getApplicationContext().getDir("webcache", Context.MODE_PRIVATE).getPath();

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 10);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setMixedContentMode(1);
        webView.getSettings().setGeolocationEnabled(true);                           //启用地理定位
        webView.getSettings().setGeolocationDatabasePath(cacheDirPath);                 //设置定位的数据库路径
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Returning true consumes every long press, so the web view's own long-press handling
        // never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // A colour of 0 is fully transparent, so the layout behind shows until the page paints.
        webView.setBackgroundColor(0);
        binding.webGroup.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Initial load with no filter; this call also installs the WebViewClient.
        loadUrl("");
    }

    private boolean isProcessOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri page = Uri.parse(RetrofitHelper.getProcessUrl("todo/list.html", false));
        Uri requested = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(requested.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(requested.getHost())
                && page.getPort() == requested.getPort();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Multi-select results arrive as ClipData and a single pick as getData(). A cancel or an
        // empty result still calls the callback with null, so the page is not left waiting.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null) return;
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    results = new Uri[data.getClipData().getItemCount()];
                    for (int k = 0; k < results.length; k++) {
                        results[k] = data.getClipData().getItemAt(k).getUri();
                    }
                } else if (data.getData() != null) {
                    results = new Uri[]{data.getData()};
                }
            }
            uploadMessage.onReceiveValue(results);
            // Cleared so that the next onShowFileChooser does not answer this callback a second
            // time.
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return;
            Uri result = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The view is removed from its parent and destroyed before the field is nulled; the
            // try stops a failure here from skipping super.onDestroyView().
            if (webView != null) {
                webView.removeAllViews();
                binding.webGroup.removeAllViews();
                webView.setTag(null);
                webView.clearHistory();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
