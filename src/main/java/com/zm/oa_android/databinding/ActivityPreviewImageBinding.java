/*
 * Binds the activity_preview_image layout, whose root is a single ImageView with no children to
 * find. bind checks the view for null and casts it. The resulting binding's getRoot and
 * previewViewpager both refer to that same ImageView.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView previewViewpager;

  private ActivityPreviewImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView previewViewpager) {
    this.rootView = rootView;
    this.previewViewpager = previewViewpager;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ImageView root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check both fields could end up holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws a ClassCastException here.
    ImageView previewViewpager = (ImageView) rootView;

    return new ActivityPreviewImageBinding((ImageView) rootView, previewViewpager);
  }
}
