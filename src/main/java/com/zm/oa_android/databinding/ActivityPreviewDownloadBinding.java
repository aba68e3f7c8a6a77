/*
 * Binds the views of the activity_preview_download layout under a LinearLayout root: a nested
 * title bar binding, three TextViews, a SeekBar and an ImageTextView. inflate creates the layout
 * and passes its root to bind. bind resolves the six ids in order and either returns the instance
 * or throws, naming the first missing id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ActivityPreviewDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView over;

  /**
   * A SeekBar, which the user can drag as well as read, declared with that type so its
   * SeekBar-specific methods are available without a cast.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageTextView share;

  @NonNull
  public final TextView text;

  private ActivityPreviewDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView number, @NonNull TextView over,
      @NonNull SeekBar progressBar, @NonNull ImageTextView share, @NonNull TextView text) {
    this.rootView = rootView;
    this.bar = bar;
    this.number = number;
    this.over = over;
    this.progressBar = progressBar;
    this.share = share;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs; parent only supplies
    // LayoutParams unless attachToParent adds the root below, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_preview_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup; with progressBar missing, bar, number and over are found, the
    // break leaves id as R.id.progressBar, and share and text are skipped.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPreviewDownloadBinding((LinearLayout) rootView, binding_bar, number, over,
          progressBar, share, text);
    }
    // Converts the stored id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
