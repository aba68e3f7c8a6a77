/*
 * Wraps the activity_main layout, a ConstraintLayout root holding a CommonTabLayout and a
 * ViewPager2, in typed fields. inflate builds the view tree and hands its root to bind. bind looks
 * up main_tab, then main_viewpager, and constructs the binding only when both exist, so neither
 * field is ever null.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout mainTab;

  @NonNull
  public final ViewPager2 mainViewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTabLayout mainTab,
      @NonNull ViewPager2 mainViewpager) {
    this.rootView = rootView;
    this.mainTab = mainTab;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent only supplies
    // layout params, and the attach happens explicitly next.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // If main_tab is missing, the main_viewpager lookup never runs, and id still holds
    // R.id.main_tab for the error message.
    missingId: {
      id = R.id.main_tab;
      CommonTabLayout mainTab = ViewBindings.findChildViewById(rootView, R.id.main_tab);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = ViewBindings.findChildViewById(rootView, R.id.main_viewpager);
      if (mainViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainTab, mainViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
