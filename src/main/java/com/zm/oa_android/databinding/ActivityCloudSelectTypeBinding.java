/*
 * Binds the cloud select-type layout to typed fields: a LinearLayout root with two RoundTextViews
 * and an included title bar. inflate inflates without attaching, attaches by hand when asked, then
 * delegates to bind. bind looks up all, bar and part in that order and throws on the first one
 * that is absent.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityCloudSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView all;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView part;

  private ActivityCloudSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView all,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView part) {
    this.rootView = rootView;
    this.all = all;
    this.bar = bar;
    this.part = part;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_select_type, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      // Looked up first, so a layout missing both all and part reports all.
      RoundTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The title bar view is replaced by its own nested binding before part is checked.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.part;
      RoundTextView part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCloudSelectTypeBinding((LinearLayout) rootView, all, binding_bar, part);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
