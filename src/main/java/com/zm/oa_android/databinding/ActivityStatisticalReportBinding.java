/*
 * Gives typed access to the statistical report screen: a title bar, a ViewPager2 and a
 * CommonTabLayout from the flyco tab library. inflate builds R.layout.activity_statistical_report
 * and hands its root to bind. bind looks up the three children in order and binds the title bar
 * through TitleBarCommonlyBinding. It constructs the instance only when all three are found;
 * otherwise it throws, naming the first missing id.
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

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;

public final class ActivityStatisticalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * The pager and the tab strip are stored independently; nothing here links them, so keeping the
   * selected tab and the shown page in step is up to the caller.
   */
  @NonNull
  public final ViewPager2 reportStatisticalPager;

  @NonNull
  public final CommonTabLayout reportStatisticalTab;

  private ActivityStatisticalReportBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull ViewPager2 reportStatisticalPager,
      @NonNull CommonTabLayout reportStatisticalTab) {
    this.rootView = rootView;
    this.bar = bar;
    this.reportStatisticalPager = reportStatisticalPager;
    this.reportStatisticalTab = reportStatisticalTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true, the root is added afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistical_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.report_statistical_pager;
      // If this returns null, id still holds R.id.report_statistical_pager, and that is the name
      // the error below reports.
      ViewPager2 reportStatisticalPager = ViewBindings.findChildViewById(rootView, id);
      if (reportStatisticalPager == null) {
        break missingId;
      }

      id = R.id.report_statistical_tab;
      CommonTabLayout reportStatisticalTab = ViewBindings.findChildViewById(rootView, id);
      if (reportStatisticalTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStatisticalReportBinding((LinearLayout) rootView, binding_bar,
          reportStatisticalPager, reportStatisticalTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
