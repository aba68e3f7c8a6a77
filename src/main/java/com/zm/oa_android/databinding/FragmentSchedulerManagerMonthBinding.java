/*
 * Binds the fragment_scheduler_manager_month layout: a SchedulerCalendar, a plain View and a
 * WeekBar under a ConstraintLayout root. Either inflate overload leads to bind. bind checks the
 * three ids in that order and returns a binding only when all of them exist; otherwise it throws
 * with the resource name of the first missing view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.scheduler.SchedulerCalendar;
import com.necer.view.WeekBar;
import com.zm.oa_android.R;

public final class FragmentSchedulerManagerMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchedulerCalendar flCalender;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WeekBar vWeek;

  private FragmentSchedulerManagerMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchedulerCalendar flCalender, @NonNull View vLine, @NonNull WeekBar vWeek) {
    this.rootView = rootView;
    this.flCalender = flCalender;
    this.vLine = vLine;
    this.vWeek = vWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulerManagerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerManagerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true attachToParent with a null parent makes that call
    // throw.
    View root = inflater.inflate(R.layout.fragment_scheduler_manager_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerManagerMonthBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If fl_calender is found but v_line is not, the break leaves id
    // at v_line, and that name goes into the exception.
    missingId: {
      id = R.id.fl_calender;
      SchedulerCalendar flCalender = ViewBindings.findChildViewById(rootView, id);
      if (flCalender == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_week;
      WeekBar vWeek = ViewBindings.findChildViewById(rootView, id);
      if (vWeek == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSchedulerManagerMonthBinding((ConstraintLayout) rootView, flCalender,
          vLine, vWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
