/*
 * Binds the daily record layout to typed final fields: a ConstraintLayout root holding an included
 * title bar, a divider view, a ViewPager2 and a CommonTabLayout. inflate inflates detached,
 * optionally attaches to the parent, and calls bind. bind checks new_bar, notice_line,
 * notice_viewpager and tab_layout in that order, and builds the holder only if all four are
 * present. The tab layout and the pager are exposed as separate fields; nothing here links them.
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

public final class ActivityDailyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding newBar;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final ViewPager2 noticeViewpager;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ActivityDailyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding newBar, @NonNull View noticeLine,
      @NonNull ViewPager2 noticeViewpager, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.noticeLine = noticeLine;
    this.noticeViewpager = noticeViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, so the layout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_daily_record, parent, false);
    // Passing true with a null parent throws NullPointerException, so callers attaching must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early on the first null lookup, with id still set to that
    // lookup's id for the message below.
    missingId: {
      id = R.id.new_bar;
      View newBar = ViewBindings.findChildViewById(rootView, id);
      if (newBar == null) {
        break missingId;
      }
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

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDailyRecordBinding((ConstraintLayout) rootView, binding_newBar, noticeLine,
          noticeViewpager, tabLayout);
    }
    // Example: a layout without tab_layout passes the first three checks, then breaks with id
    // equal to R.id.tab_layout, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
