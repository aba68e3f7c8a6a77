/*
 * Binds the activity_for_leave layout, a ConstraintLayout holding a BottomNavigationView and a
 * ViewPager2, into one object with a final field for each. inflate builds the tree and passes its
 * root to bind, which requires both views and only then constructs the binding.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zm.oa_android.R;

public final class ActivityForLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView forleaveNavigation;

  @NonNull
  public final ViewPager2 forleaveViewpager;

  private ActivityForLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView forleaveNavigation, @NonNull ViewPager2 forleaveViewpager) {
    this.rootView = rootView;
    this.forleaveNavigation = forleaveNavigation;
    this.forleaveViewpager = forleaveViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root. Attaching, when asked,
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForLeaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Navigation is checked before the pager, so when both are missing the error names
      // forleave_navigation.
      id = R.id.forleave_navigation;
      BottomNavigationView forleaveNavigation = ViewBindings.findChildViewById(rootView, id);
      if (forleaveNavigation == null) {
        break missingId;
      }

      id = R.id.forleave_viewpager;
      ViewPager2 forleaveViewpager = ViewBindings.findChildViewById(rootView, id);
      if (forleaveViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after both
      // lookups pass.
      return new ActivityForLeaveBinding((ConstraintLayout) rootView, forleaveNavigation,
          forleaveViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
