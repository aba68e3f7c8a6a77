/*
 * Wraps the item_work_drawer_apply_placeholder layout, a LinearLayout root with no child views
 * exposed as fields. inflate builds the tree, and bind stores the root, which getRoot returns.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemWorkDrawerApplyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemWorkDrawerApplyPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrawerApplyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrawerApplyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_drawer_apply_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrawerApplyPlaceholderBinding bind(@NonNull View rootView) {
    // bind has only two checks: this null test, which throws NullPointerException with the message
    // rootView, and the cast below, which throws ClassCastException unless the root is a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWorkDrawerApplyPlaceholderBinding((LinearLayout) rootView);
  }
}
