/*
 * Binds the fragment_scheduler_manager_one_day layout: a WeekCalendar, a ViewPager and a WeekBar
 * under a ConstraintLayout root. Either inflate overload leads to bind. bind looks up the three
 * views in order and builds the binding, or throws naming the first one it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.zm.oa_android.R;

public final class FragmentSchedulerManagerOneDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeekCalendar miui10Calendar;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final WeekBar wb;

  private FragmentSchedulerManagerOneDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeekCalendar miui10Calendar, @NonNull ViewPager vp, @NonNull WeekBar wb) {
    this.rootView = rootView;
    this.miui10Calendar = miui10Calendar;
    this.vp = vp;
    this.wb = wb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulerManagerOneDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerManagerOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scheduler_manager_one_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerManagerOneDayBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup. If vp and wb are both missing, id was last set to vp
    // before the break, so vp is the name reported.
    missingId: {
      id = R.id.miui10Calendar;
      WeekCalendar miui10Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui10Calendar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wb;
      WeekBar wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSchedulerManagerOneDayBinding((ConstraintLayout) rootView, miui10Calendar,
          vp, wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
