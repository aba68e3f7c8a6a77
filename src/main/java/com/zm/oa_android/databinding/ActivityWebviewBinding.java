/*
 * Binds the web page screen's layout to typed fields. inflate builds R.layout.activity_webview and
 * passes the root to bind. bind finds a progress bar, a bottom frame, an ImageTextView inside it,
 * a frame named web_group, and an included title bar, then stores them with the LinearLayout root.
 * The title bar is exposed as a nested TitleBarCommonlyBinding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webBottom;

  @NonNull
  public final ImageTextView webBottomText;

  @NonNull
  public final FrameLayout webGroup;

  @NonNull
  public final TitleBarCommonlyBinding webTitle;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout webBottom,
      @NonNull ImageTextView webBottomText, @NonNull FrameLayout webGroup,
      @NonNull TitleBarCommonlyBinding webTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webBottom = webBottom;
    this.webBottomText = webBottomText;
    this.webGroup = webGroup;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root. Attaching is left to addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, which breaks out with id set to that
    // view. For example, if web_group is absent, the first three views are found and the exception
    // names R.id.web_group. In that case web_title is never checked.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_bottom;
      FrameLayout webBottom = ViewBindings.findChildViewById(rootView, id);
      if (webBottom == null) {
        break missingId;
      }

      id = R.id.web_bottom_text;
      ImageTextView webBottomText = ViewBindings.findChildViewById(rootView, id);
      if (webBottomText == null) {
        break missingId;
      }

      id = R.id.web_group;
      FrameLayout webGroup = ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      id = R.id.web_title;
      View webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }
      // web_title is an included layout: the view found under that id is wrapped in its own
      // binding, and the field holds the binding.
      TitleBarCommonlyBinding binding_webTitle = TitleBarCommonlyBinding.bind(webTitle);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, progressBar, webBottom,
          webBottomText, webGroup, binding_webTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
