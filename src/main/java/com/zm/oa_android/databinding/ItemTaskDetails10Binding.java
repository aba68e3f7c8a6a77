/*
 * Wraps the item_task_details_10 layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds the tree and bind checks the root for null and casts
 * it, returning the wrapper that getRoot later hands back.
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

public final class ItemTaskDetails10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTaskDetails10Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_details_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails10Binding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so an explicit null check gives a clear message instead
    // of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTaskDetails10Binding((ConstraintLayout) rootView);
  }
}
