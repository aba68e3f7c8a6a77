/*
 * Gives typed access to the acticity_atest_web layout, whose root view is itself an
 * AdvancedWebView; inflate creates the view and bind wraps an existing one.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.AdvancedWebView;

public final class ActicityAtestWebBinding implements ViewBinding {
  @NonNull
  private final AdvancedWebView rootView;

  @NonNull
  public final AdvancedWebView webview;

  private ActicityAtestWebBinding(@NonNull AdvancedWebView rootView,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AdvancedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityAtestWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityAtestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the detached root; attaching happens
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.acticity_atest_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityAtestWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the web view, so webview and getRoot return the same object; a root of any other
    // type fails this cast.
    AdvancedWebView webview = (AdvancedWebView) rootView;

    return new ActicityAtestWebBinding((AdvancedWebView) rootView, webview);
  }
}
