package wendu.dsbridge;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for DSBridge (X5 flavour, DWebView): the X5 {@link WebView}; the app calls only what
 * DWebView inherits from it (its JS-bridge members are not used).
 */
public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }
}
