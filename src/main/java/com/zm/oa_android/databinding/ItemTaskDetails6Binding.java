/*
 * Gives typed access to the item_task_details_6 layout, a TextView and two plain Views under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up tv, v1 and v2 by id in that
 * order, throwing on the first that is absent. The returned binding keeps those references in
 * final fields for callers to use directly.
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

public final class ItemTaskDetails6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemTaskDetails6Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.tv = tv;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; the optional addView below attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_details_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails6Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 and v2 are typed as plain View, so any view class carrying these ids is accepted.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new ItemTaskDetails6Binding((ConstraintLayout) rootView, tv, v1, v2);
    }
    // id still holds the failed lookup; if v1 is absent the message names v1 and v2 is not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
