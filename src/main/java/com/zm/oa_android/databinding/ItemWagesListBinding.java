/*
 * Gives typed access to five children of the item_wages_list layout, whose root is a
 * RoundConstraintLayout: an eyes ImageView, the key, number and value TextViews, and a plain View
 * named line. inflate builds the tree, and bind resolves eyes, key, line, number and value in that
 * order. The binding is created only if every lookup succeeds. Each field is final, so the binding
 * stays tied to the tree passed to bind.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundConstraintLayout;

public final class ItemWagesListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView eyes;

  @NonNull
  public final TextView key;

  @NonNull
  public final View line;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView value;

  private ItemWagesListBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView eyes,
      @NonNull TextView key, @NonNull View line, @NonNull TextView number, @NonNull TextView value) {
    this.rootView = rootView;
    this.eyes = eyes;
    this.key = key;
    this.line = line;
    this.number = number;
    this.value = value;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the returned view is the item root.
    View root = inflater.inflate(R.layout.item_wages_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWagesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.eyes;
      ImageView eyes = ViewBindings.findChildViewById(rootView, id);
      if (eyes == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as View, so a view of any class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Needs all five children non-null and a RoundConstraintLayout root for the cast.
      return new ItemWagesListBinding((RoundConstraintLayout) rootView, eyes, key, line, number,
          value);
    }
    // Example: if number is missing, then eyes, key and line were found, id equals R.id.number,
    // and value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
