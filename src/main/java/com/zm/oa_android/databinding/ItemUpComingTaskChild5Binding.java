/*
 * Gives typed access to item_up_coming_task_child_5: its LinearLayout root and the TextViews left
 * and right. inflate inflates the layout and delegates to bind, which finds both children, and
 * getRoot returns the root for adding to a container.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemUpComingTaskChild5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private ItemUpComingTaskChild5Binding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull TextView right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpComingTaskChild5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpComingTaskChild5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_up_coming_task_child_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpComingTaskChild5Binding bind(@NonNull View rootView) {
    // The labeled block acts as an early exit: the first lookup that returns null skips the
    // constructor and falls through to the throw, with id still set to the id that failed.
    int id;
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root being bound is not a LinearLayout.
      return new ItemUpComingTaskChild5Binding((LinearLayout) rootView, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
