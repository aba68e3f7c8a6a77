/*
 * Makes the team statistics detail screen's views available as typed fields: a title bar, a
 * ViewPager2 and a Material TabLayout. inflate builds R.layout.activity_team_statistical_details
 * and passes the root to bind. bind looks each child up in order and binds the bar through
 * TitleBarCommonlyBinding. It returns the instance only when nothing is missing.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zm.oa_android.R;

public final class ActivityTeamStatisticalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * Pager and tabs arrive unconnected; pairing them, for example with TabLayoutMediator, is left
   * to the caller.
   */
  @NonNull
  public final ViewPager2 teamStatisticalPage;

  @NonNull
  public final TabLayout teamStatisticalTab;

  private ActivityTeamStatisticalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull ViewPager2 teamStatisticalPage,
      @NonNull TabLayout teamStatisticalTab) {
    this.rootView = rootView;
    this.bar = bar;
    this.teamStatisticalPage = teamStatisticalPage;
    this.teamStatisticalTab = teamStatisticalTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent cannot be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_team_statistical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamStatisticalDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the bar first means its own required views are checked before the pager and tabs.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.team_statistical_page;
      ViewPager2 teamStatisticalPage = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalPage == null) {
        break missingId;
      }

      id = R.id.team_statistical_tab;
      // findChildViewById is generic, so a view under this id that is not a TabLayout throws
      // ClassCastException here instead of breaking out.
      TabLayout teamStatisticalTab = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalTab == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityTeamStatisticalDetailsBinding((LinearLayout) rootView, binding_bar,
          teamStatisticalPage, teamStatisticalTab);
    }
    // The id still holds whichever lookup failed, so its name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
