/*
 * Binds the item_red_bag_record layout, a ConstraintLayout root with three TextViews: name, number
 * and time. inflate turns the layout into views and passes them to bind, which finds each child in
 * that order. It returns a binding, or throws a NullPointerException naming the first missing
 * view's resource.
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

public final class ItemRedBagRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  private ItemRedBagRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.number = number;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.item_red_bag_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBagRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failed one leaves its own ID here.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a ConstraintLayout.
      return new ItemRedBagRecordBinding((ConstraintLayout) rootView, name, number, time);
    }
    // Reached only through a break; getResourceName gives the readable name for the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
