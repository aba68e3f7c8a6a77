/*
 * Sets up a WebView with JavaScript and DOM storage on, and forwards page events to one Listener.
 * Links to a host other than the current page's are cancelled and passed to the listener instead
 * of being loaded. A page's file input starts the system picker from the activity given to
 * setListener. The pending callback waits in fileCallback until the activity forwards the result
 * to onActivityResult. setListener must run before file inputs can work.
 */
package com.zm.oa_android.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * A WebView that reports its pages to a Listener: start, finish, errors, downloads, and links to
 * other hosts (which it doesn't open itself); file inputs open the system picker through the
 * activity given with setListener, whose onActivityResult hands the result back here.
 */
public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    /**
     * Tags the picker request, so onActivityResult can tell its own result apart from the host
     * activity's other results.
     */
    private static final int REQUEST_CODE_FILE_PICKER = 51426;
    /**
     * Held weakly so this view does not keep the activity alive. It is null until setListener
     * runs.
     */
    private WeakReference<Activity> activity;
    private Listener listener;
    /**
     * The page's pending file-input callback; there is at most one at a time.
     */
    private ValueCallback<Uri[]> fileCallback;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures are reported. Failed images, scripts and other
                // sub-resources are ignored.
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String host = request.getUrl().getHost();
                String current = getUrl() == null ? null : Uri.parse(getUrl()).getHost();
                // For example, if the current page is on a.example.com and the link is on
                // b.example.com, the link is external, because subdomains count as different
                // hosts. When either host is null (no page loaded yet, or a URI without a host),
                // the WebView loads the link itself.
                if (current != null && host != null && !host.equals(current)) {
                    if (listener != null) listener.onExternalPageRequest(request.getUrl().toString());
                    return true;
                }
                return false;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity host = activity == null ? null : activity.get();
                // Returning false makes the WebView drop the file input, because no activity can
                // start the picker.
                if (host == null) return false;
                // Answers an older pending request with null, so that earlier input stops waiting
                // before this one replaces it.
                if (fileCallback != null) fileCallback.onReceiveValue(null);
                fileCallback = callback;
                // The result goes to the host activity's onActivityResult, which must pass it to
                // this view's onActivityResult.
                host.startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_PICKER);
                return true;
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                // The suggested name is the URL's last path segment, with contentDisposition not
                // used. For example, ".../f/report.pdf?x=1" gives "report.pdf".
                String name = Uri.parse(url).getLastPathSegment();
                listener.onDownloadRequested(url, name, mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        this.activity = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        // CookieManager is a process-wide singleton, so this setting applies to every WebView in
        // the app.
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    /** Hands a file picked for a page's file input back to the page. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileCallback == null) return;
        // parseResult gives null when the user cancels, so the page gets no file. The callback is
        // then cleared so the next chooser starts fresh.
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        fileCallback = null;
    }

    public void onDestroy() {
        // Cleared before teardown so that callbacks fired while stopping do not reach the
        // listener. The view cannot be used after destroy().
        listener = null;
        stopLoading();
        destroy();
    }
}
