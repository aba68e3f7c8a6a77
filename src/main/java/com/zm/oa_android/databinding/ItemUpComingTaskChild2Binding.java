/*
 * Binds item_up_coming_task_child_2, whose ConstraintLayout root holds a line view and a
 * RecyclerView. The root is exposed twice, through getRoot and the public child2Root field,
 * because bind uses the same object for both. bind looks up line and then recycle, and if either
 * is absent it throws a NullPointerException naming the first one missing.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemUpComingTaskChild2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot() returns, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout child2Root;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycle;

  private ItemUpComingTaskChild2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout child2Root, @NonNull View line, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.child2Root = child2Root;
    this.line = line;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpComingTaskChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpComingTaskChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, only when attachToParent is true, and that branch requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_up_coming_task_child_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpComingTaskChild2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when line and recycle are present.
    ConstraintLayout child2Root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      return new ItemUpComingTaskChild2Binding((ConstraintLayout) rootView, child2Root, line,
          recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
