/*
 * Binds the fragment_statistical_user_month layout, whose root is a RoundLinearLayout, to eight
 * typed final fields. The inflate overloads inflate that layout and hand the root to bind. bind
 * checks the eight child ids in declaration order and either returns a new instance or throws
 * naming the first absent id. The private constructor is called only from bind, so every field of
 * a built instance is non-null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundLinearLayout;

public final class FragmentStatisticalUserMonthBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout recyclePlaceholder;

  /**
   * Bound from the id statistical_user_month_; the trailing underscore of the id is dropped in
   * this field name.
   */
  @NonNull
  public final TextView statisticalUserMonth;

  @NonNull
  public final TextView statisticalUserMonthDetailsBtn;

  @NonNull
  public final RecyclerView statisticalUserMonthDetailsRecycle;

  @NonNull
  public final RecyclerView statisticalUserMonthRecycle;

  @NonNull
  public final TextView statisticalUserMonthTime;

  @NonNull
  public final TextView statisticalUserMonthToMonth;

  @NonNull
  public final TextView statisticalUserMonthYear;

  private FragmentStatisticalUserMonthBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout recyclePlaceholder, @NonNull TextView statisticalUserMonth,
      @NonNull TextView statisticalUserMonthDetailsBtn,
      @NonNull RecyclerView statisticalUserMonthDetailsRecycle,
      @NonNull RecyclerView statisticalUserMonthRecycle, @NonNull TextView statisticalUserMonthTime,
      @NonNull TextView statisticalUserMonthToMonth, @NonNull TextView statisticalUserMonthYear) {
    this.rootView = rootView;
    this.recyclePlaceholder = recyclePlaceholder;
    this.statisticalUserMonth = statisticalUserMonth;
    this.statisticalUserMonthDetailsBtn = statisticalUserMonthDetailsBtn;
    this.statisticalUserMonthDetailsRecycle = statisticalUserMonthDetailsRecycle;
    this.statisticalUserMonthRecycle = statisticalUserMonthRecycle;
    this.statisticalUserMonthTime = statisticalUserMonthTime;
    this.statisticalUserMonthToMonth = statisticalUserMonthToMonth;
    this.statisticalUserMonthYear = statisticalUserMonthYear;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalUserMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalUserMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, comes back to be passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_statistical_user_month, parent, false);
    // A true flag with a null parent fails on addView. If bind later throws, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalUserMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A missing id breaks out with id still set to it; all eight views must be found before the
    // constructor runs.
    missingId: {
      id = R.id.recycle_placeholder;
      LinearLayout recyclePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (recyclePlaceholder == null) {
        break missingId;
      }

      // The trailing underscore is part of the resource name and appears as written in the error
      // message when this view is missing.
      id = R.id.statistical_user_month_;
      TextView statisticalUserMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonth == null) {
        break missingId;
      }

      id = R.id.statistical_user_month_details_btn;
      TextView statisticalUserMonthDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonthDetailsBtn == null) {
        break missingId;
      }

      id = R.id.statistical_user_month_details_recycle;
      RecyclerView statisticalUserMonthDetailsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonthDetailsRecycle == null) {
        break missingId;
      }

      id = R.id.statistical_user_month_recycle;
      RecyclerView statisticalUserMonthRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonthRecycle == null) {
        break missingId;
      }

      id = R.id.statistical_user_month_time;
      TextView statisticalUserMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonthTime == null) {
        break missingId;
      }

      id = R.id.statistical_user_month_to_month;
      TextView statisticalUserMonthToMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonthToMonth == null) {
        break missingId;
      }

      id = R.id.statistical_user_month_year;
      TextView statisticalUserMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonthYear == null) {
        break missingId;
      }

      // Even when all eight ids are found, this cast throws ClassCastException if rootView is not
      // a RoundLinearLayout.
      return new FragmentStatisticalUserMonthBinding((RoundLinearLayout) rootView,
          recyclePlaceholder, statisticalUserMonth, statisticalUserMonthDetailsBtn,
          statisticalUserMonthDetailsRecycle, statisticalUserMonthRecycle, statisticalUserMonthTime,
          statisticalUserMonthToMonth, statisticalUserMonthYear);
    }
    // Example: with recycle_placeholder and statistical_user_month_ present but
    // statistical_user_month_details_btn absent, the message ends in
    // id/statistical_user_month_details_btn, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
