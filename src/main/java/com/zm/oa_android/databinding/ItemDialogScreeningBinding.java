/*
 * Wraps the item_dialog_screening layout, whose root view is itself a CheckBox with no children.
 * bind checks the root for null and casts it, so rootView and itemScreenCheck refer to the same
 * object.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemDialogScreeningBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same instance as rootView; a state change made through one is visible through the other.
   */
  @NonNull
  public final CheckBox itemScreenCheck;

  private ItemDialogScreeningBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox itemScreenCheck) {
    this.rootView = rootView;
    this.itemScreenCheck = itemScreenCheck;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogScreeningBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CheckBox.
    CheckBox itemScreenCheck = (CheckBox) rootView;
    return new ItemDialogScreeningBinding((CheckBox) rootView, itemScreenCheck);
  }
}
