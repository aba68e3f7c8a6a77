/*
 * Wraps the item_menu_manger_header layout in an object that exposes its hint and name text views
 * and its top_line view, each found once by id at bind time. Both inflate overloads go through
 * bind, so every path either returns a binding with all three views present or throws.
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

public final class ItemMenuMangerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView name;

  @NonNull
  public final View topLine;

  private ItemMenuMangerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint,
      @NonNull TextView name, @NonNull View topLine) {
    this.rootView = rootView;
    this.hint = hint;
    this.name = name;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMangerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMangerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for its layout parameters and the root is added afterwards by hand, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_menu_manger_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMangerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so when a break leaves the block, id still names
    // the view that was not found. With hint present and name absent, the thrown message carries
    // the resource name of R.id.name.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemMenuMangerHeaderBinding((ConstraintLayout) rootView, hint, name, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
