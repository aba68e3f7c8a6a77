/*
 * Binds activity_task_list, a ConstraintLayout with a common title bar under the new_bar ID, a tab
 * strip, a ViewPager2 and two plain Views. inflate builds the tree, and bind resolves the five
 * children in the order new_bar, notice_line, notice_viewpager, tab_layout, v_news. bind throws on
 * the first child it cannot find. The title bar's field is newBar rather than bar, matching its
 * ID.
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

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding newBar;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View noticeLine;

  @NonNull
  public final ViewPager2 noticeViewpager;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final View vNews;

  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding newBar, @NonNull View noticeLine,
      @NonNull ViewPager2 noticeViewpager, @NonNull CommonTabLayout tabLayout,
      @NonNull View vNews) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.noticeLine = noticeLine;
    this.noticeViewpager = noticeViewpager;
    this.tabLayout = tabLayout;
    this.vNews = vNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_bar;
      View newBar = ViewBindings.findChildViewById(rootView, id);
      if (newBar == null) {
        break missingId;
      }
      // The bound title bar is stored as newBar. The raw view found here is not kept as a field.
      TitleBarCommonlyBinding binding_newBar = TitleBarCommonlyBinding.bind(newBar);

      id = R.id.notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.notice_viewpager;
      ViewPager2 noticeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_news;
      View vNews = ViewBindings.findChildViewById(rootView, id);
      if (vNews == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must be a ConstraintLayout.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, binding_newBar, noticeLine,
          noticeViewpager, tabLayout, vNews);
    }
    // Example: if v_news is absent, id equals R.id.v_news, and the thrown message ends with a name
    // of the form package:id/v_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
