/*
 * Binds the item_task_details_9 layout to two TextView fields. inflate builds the tree and calls
 * bind. bind looks up tv and then tv_time under the root and wraps both with the root cast to
 * ConstraintLayout. The first id not found is reported through a NullPointerException.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemTaskDetails9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTime;

  private ItemTaskDetails9Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_details_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails9Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a missing tv_time, not tv, appears in the message.
      // If both are absent, only tv is reported, because the first break ends the search.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Returning here skips the throw that follows the labeled block.
      return new ItemTaskDetails9Binding((ConstraintLayout) rootView, tv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
