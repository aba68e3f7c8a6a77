/*
 * Wraps the item_weekly_record_detail_3 layout, whose FrameLayout root has no child views exposed
 * as fields, so an instance holds just the root. inflate builds the tree, and bind checks the root
 * and casts it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemWeeklyRecordDetail3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemWeeklyRecordDetail3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyRecordDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecordDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weekly_record_detail_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecordDetail3Binding bind(@NonNull View rootView) {
    // bind does no child lookups. Its only checks are this null test, which throws
    // NullPointerException with the message rootView, and the FrameLayout cast, which throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWeeklyRecordDetail3Binding((FrameLayout) rootView);
  }
}
