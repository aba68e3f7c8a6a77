/*
 * Binds the segmentation_line layout, a FrameLayout holding one child view with id scale. With
 * only one lookup, bind checks it directly rather than through a labeled block. When scale is
 * absent, it throws a NullPointerException naming that resource.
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

public final class SegmentationLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View scale;

  private SegmentationLineBinding(@NonNull FrameLayout rootView, @NonNull View scale) {
    this.rootView = rootView;
    this.scale = scale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segmentation_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentationLineBinding bind(@NonNull View rootView) {
    // scale is typed as a plain View, so callers get no widget-specific API from it.
    View scale = ViewBindings.findChildViewById(rootView, R.id.scale);
    if (scale == null) {
      String missingId = rootView.getResources().getResourceName(R.id.scale);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast fails, even though the scale lookup succeeded.
    return new SegmentationLineBinding((FrameLayout) rootView, scale);
  }
}
