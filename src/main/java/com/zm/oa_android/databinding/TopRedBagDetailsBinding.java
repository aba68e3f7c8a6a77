/*
 * Binds the top_red_bag_details layout, whose LinearLayout root holds ten required children. They
 * are TextViews for account, hint, name, number, total_count and unit, an ImageView bg, a
 * RoundImageView head, a plain View line and a nested ConstraintLayout topLayout. inflate creates
 * the tree and forwards it to bind. bind resolves the ten ids one after another and builds the
 * binding only if none is null. All fields are final, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

public final class TopRedBagDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * topLayout is a child found by id, so it is a separate ConstraintLayout from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView unit;

  private TopRedBagDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView bg, @NonNull RoundImageView head, @NonNull TextView hint,
      @NonNull View line, @NonNull TextView name, @NonNull TextView number,
      @NonNull ConstraintLayout topLayout, @NonNull TextView totalCount, @NonNull TextView unit) {
    this.rootView = rootView;
    this.account = account;
    this.bg = bg;
    this.head = head;
    this.hint = hint;
    this.line = line;
    this.name = name;
    this.number = number;
    this.topLayout = topLayout;
    this.totalCount = totalCount;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; when attachToParent is true it is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_red_bag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRedBagDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are resolved in alphabetical order of their ids; that order only affects which id
      // the exception names when more than one is missing.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class throws
      // ClassCastException here, even after all ten lookups succeed.
      return new TopRedBagDetailsBinding((LinearLayout) rootView, account, bg, head, hint, line,
          name, number, topLayout, totalCount, unit);
    }
    // Example: with account, bg and head present but hint missing, the break happens with id equal
    // to R.id.hint, and the remaining six lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
