/*
 * inflate builds the dialog_cloud_manger_helper tree and bind wraps its root without searching for
 * any id, so the only checks are for null and for the root's type.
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

/**
 * Binding for R.layout.dialog_cloud_manger_helper, the permission help popup; it binds no views
 * beyond its LinearLayout root.
 */
public final class DialogCloudMangerHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCloudMangerHelperBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudMangerHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static DialogCloudMangerHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cloud_manger_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudMangerHelperBinding bind(@NonNull View rootView) {
    // No lookup would dereference a null root here, and the cast below accepts null, so this check
    // is what stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogCloudMangerHelperBinding((LinearLayout) rootView);
  }
}
