/*
 * Wraps the item_task_details_3 layout, which has no child views bound by id, so only its
 * ConstraintLayout root is kept. inflate delegates to bind, which rejects a null root and casts
 * it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemTaskDetails3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTaskDetails3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_details_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails3Binding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time, so this check fails early with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemTaskDetails3Binding((ConstraintLayout) rootView);
  }
}
