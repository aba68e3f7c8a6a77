/*
 * Binds the fragment_scheduler_manager_more_day layout, whose root is itself a
 * CalendarView3ViewGroup holding a CalendarView3Scheduler. bind takes the root by cast and looks
 * up only the scheduler by id. A binding therefore exists only when that child is present, and a
 * missing child raises an exception naming its id.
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

public final class FragmentSchedulerManagerMoreDayBinding implements ViewBinding {
  /**
   * rootView and cvg hold the same object, both taken from the view passed to bind.
   */
  @NonNull
  private final CalendarView3ViewGroup rootView;

  @NonNull
  public final CalendarView3ViewGroup cvg;

  @NonNull
  public final CalendarView3Scheduler cvs;

  private FragmentSchedulerManagerMoreDayBinding(@NonNull CalendarView3ViewGroup rootView,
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
  public static FragmentSchedulerManagerMoreDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerManagerMoreDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduler_manager_more_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerManagerMoreDayBinding bind(@NonNull View rootView) {
    // The root is taken directly rather than searched for by id. A root of another type fails here
    // with ClassCastException before the child lookup runs.
    CalendarView3ViewGroup cvg = (CalendarView3ViewGroup) rootView;

    int id;
    missingId: {
      // The only lookup, so a failure here always reports the cvs id.
      id = R.id.cvs;
      CalendarView3Scheduler cvs = ViewBindings.findChildViewById(rootView, id);
      if (cvs == null) {
        break missingId;
      }

      return new FragmentSchedulerManagerMoreDayBinding((CalendarView3ViewGroup) rootView, cvg,
          cvs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
