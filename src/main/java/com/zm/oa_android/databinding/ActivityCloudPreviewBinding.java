/*
 * Binds the cloud preview layout, whose FrameLayout root has one required child: a title bar
 * exposed as a nested TitleBarCommonlyBinding. inflate loads R.layout.activity_cloud_preview and
 * calls bind, which either finds the bar and returns an instance or throws naming it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityCloudPreviewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot() returns it without a cast, and bind requires that root
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  private ActivityCloudPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBarCommonlyBinding bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPreviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      // Only one id is checked, so the error path can only ever report R.id.bar; a root that is
      // not a FrameLayout fails at this cast instead.
      return new ActivityCloudPreviewBinding((FrameLayout) rootView, binding_bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
