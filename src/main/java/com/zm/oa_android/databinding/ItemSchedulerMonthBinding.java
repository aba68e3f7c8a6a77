/*
 * Gives typed access to the views of the item_scheduler_month layout: a FrameLayout, a
 * RoundTextView and a TextView under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks the three children up by id in a fixed order and builds the object only when all are
 * found. Once built, the fields never change, so a caller can keep the binding and reuse its views
 * without further lookups.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ItemSchedulerMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundTextView tvDay;

  @NonNull
  public final TextView tvLunar;

  private ItemSchedulerMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RoundTextView tvDay, @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no container to
    // resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scheduler_month, parent, false);
    if (attachToParent) {
      // parent is used here unchecked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulerMonthBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RoundTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      return new ItemSchedulerMonthBinding((ConstraintLayout) rootView, flContainer, tvDay,
          tvLunar);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // tv_day is absent, the message names tv_day and tv_lunar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
