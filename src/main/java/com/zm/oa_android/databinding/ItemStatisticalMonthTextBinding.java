/*
 * Wraps a month text item whose FrameLayout root contains a single required TextView. inflate
 * creates it from the item_statistical_month_text layout and passes it to bind. bind confirms the
 * child exists before building the instance, and otherwise throws with the child's resource name.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemStatisticalMonthTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemStatisticalText;

  private ItemStatisticalMonthTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemStatisticalText) {
    this.rootView = rootView;
    this.itemStatisticalText = itemStatisticalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalMonthTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalMonthTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the FrameLayout itself; addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_statistical_month_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalMonthTextBinding bind(@NonNull View rootView) {
    // With only one child, id can only hold item_statistical_text when the block is left.
    int id;
    missingId: {
      id = R.id.item_statistical_text;
      TextView itemStatisticalText = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticalText == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the view passed to bind has another
      // type.
      return new ItemStatisticalMonthTextBinding((FrameLayout) rootView, itemStatisticalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
