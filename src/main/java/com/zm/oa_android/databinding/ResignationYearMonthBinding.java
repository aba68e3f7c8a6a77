/*
 * Gives typed access to the resignation_year_month layout: a RoundTextView, an ImageView and a
 * TextView under a ConstraintLayout root. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child by id and either returns the binding or throws, naming the first
 * id it could not find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ResignationYearMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView dateTime;

  @NonNull
  public final ImageView must;

  @NonNull
  public final TextView title;

  private ResignationYearMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView dateTime, @NonNull ImageView must, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.must = must;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.resignation_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationYearMonthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run date_time, then must, then title; if both must and title are absent, only must
      // is reported because the block exits at its first null.
      id = R.id.date_time;
      RoundTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.must;
      ImageView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind rejects a root of any other class.
      return new ResignationYearMonthBinding((ConstraintLayout) rootView, dateTime, must, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
