/*
 * Wraps the views of the item_performance_list layout in typed final fields so callers skip
 * repeated lookups. Both inflate methods build the tree from that layout and pass it to bind. bind
 * finds each required child by ID in a fixed order and either returns a filled binding or throws
 * naming the first child it could not find. Every field is set once in the private constructor, so
 * inflate and bind are the only ways to get a binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundConstraintLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Holds a root and seventeen child views; the key and value text views form six numbered pairs,
 * key1 with value1 through key6 with value6.
 */
public final class ItemPerformanceListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView arrayRight;

  @NonNull
  public final Group group6;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final RoundTextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  private ItemPerformanceListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView arrayRight, @NonNull Group group6, @NonNull Guideline guideline1,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6,
      @NonNull RoundTextView status, @NonNull TextView title, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull TextView value5, @NonNull TextView value6) {
    this.rootView = rootView;
    this.arrayRight = arrayRight;
    this.group6 = group6;
    this.guideline1 = guideline1;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.status = status;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit it; attaching is always left
    // to the step below.
    View root = inflater.inflate(R.layout.item_performance_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when one fails it still holds that view's ID for the message
    // below.
    int id;
    // Any break skips the return and falls to the error, so the first missing view stops the
    // method: if key_3 is absent, key_4 onward are never searched and the message names key_3.
    missingId: {
      id = R.id.array_right;
      // Searches the root's descendants and returns null when none has this ID; the result is cast
      // to the variable's type, so a view of another class fails with ClassCastException instead.
      ImageView arrayRight = ViewBindings.findChildViewById(rootView, id);
      if (arrayRight == null) {
        break missingId;
      }

      id = R.id.group_6;
      Group group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.status;
      RoundTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a RoundConstraintLayout.
      return new ItemPerformanceListBinding((RoundConstraintLayout) rootView, arrayRight, group6,
          guideline1, key1, key2, key3, key4, key5, key6, status, title, value1, value2, value3,
          value4, value5, value6);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
