/*
 * Gives typed access to the activity_attendance layout, pairing a CommonTabLayout with a
 * ViewPager2 under a ConstraintLayout root. inflate builds the view tree and passes it to bind,
 * which requires both children and otherwise throws with the id of the missing one. The two views
 * are only collected here; any link between the tabs and the pages is set up by the code that uses
 * this binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout attendanceBottomTab;

  @NonNull
  public final ViewPager2 attendanceViewpage;

  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout attendanceBottomTab, @NonNull ViewPager2 attendanceViewpage) {
    this.rootView = rootView;
    this.attendanceBottomTab = attendanceBottomTab;
    this.attendanceViewpage = attendanceViewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last id that was looked up.
    int id;
    missingId: {
      // The tab layout is checked first, so if both children are absent the message names
      // attendance_bottom_tab.
      id = R.id.attendance_bottom_tab;
      CommonTabLayout attendanceBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (attendanceBottomTab == null) {
        break missingId;
      }

      id = R.id.attendance_viewpage;
      ViewPager2 attendanceViewpage = ViewBindings.findChildViewById(rootView, id);
      if (attendanceViewpage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another class throws
      // ClassCastException here.
      return new ActivityAttendanceBinding((ConstraintLayout) rootView, attendanceBottomTab,
          attendanceViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
