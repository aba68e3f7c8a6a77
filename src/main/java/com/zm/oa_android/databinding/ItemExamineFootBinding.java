/*
 * Wraps the item_examine_foot layout: a FrameLayout root holding one TextView. inflate creates the
 * tree and delegates to bind. bind finds the TextView by ID and builds the binding, or throws
 * naming item_examine_foot_name if it is absent.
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

public final class ItemExamineFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemExamineFootName;

  private ItemExamineFootBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemExamineFootName) {
    this.rootView = rootView;
    this.itemExamineFootName = itemExamineFootName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the code adds the root itself below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_examine_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineFootBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_examine_foot_name;
      TextView itemExamineFootName = ViewBindings.findChildViewById(rootView, id);
      if (itemExamineFootName == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type throws ClassCastException.
      return new ItemExamineFootBinding((FrameLayout) rootView, itemExamineFootName);
    }
    // With a single lookup, id can only be item_examine_foot_name at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
