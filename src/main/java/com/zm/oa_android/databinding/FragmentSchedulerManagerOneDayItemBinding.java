/*
 * Binds the fragment_scheduler_manager_one_day_item layout in the same shape as the more-day
 * binding. Its root is a CalendarView3ViewGroup used directly, and one CalendarView3Scheduler
 * child is required. inflate produces the tree and bind casts the root and looks up the child. A
 * missing child ends in an exception naming its id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.scheduler_week.CalendarView3Scheduler;
import com.necer.scheduler_week.CalendarView3ViewGroup;
import com.zm.oa_android.R;

public final class FragmentSchedulerManagerOneDayItemBinding implements ViewBinding {
  /**
   * Holds the same object as cvg; getRoot returns it.
   */
  @NonNull
  private final CalendarView3ViewGroup rootView;

  @NonNull
  public final CalendarView3ViewGroup cvg;

  @NonNull
  public final CalendarView3Scheduler cvs;

  private FragmentSchedulerManagerOneDayItemBinding(@NonNull CalendarView3ViewGroup rootView,
      @NonNull CalendarView3ViewGroup cvg, @NonNull CalendarView3Scheduler cvs) {
    this.rootView = rootView;
    this.cvg = cvg;
    this.cvs = cvs;
  }

  @Override
  @NonNull
  public CalendarView3ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulerManagerOneDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerManagerOneDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below attaches the root, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_scheduler_manager_one_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerManagerOneDayItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when cvs exists.
    CalendarView3ViewGroup cvg = (CalendarView3ViewGroup) rootView;

    int id;
    missingId: {
      id = R.id.cvs;
      CalendarView3Scheduler cvs = ViewBindings.findChildViewById(rootView, id);
      if (cvs == null) {
        break missingId;
      }

      return new FragmentSchedulerManagerOneDayItemBinding((CalendarView3ViewGroup) rootView, cvg,
          cvs);
    }
    // id can only be R.id.cvs here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
