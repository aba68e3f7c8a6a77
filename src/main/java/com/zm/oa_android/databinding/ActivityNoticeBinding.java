/*
 * Binds the activity_notice layout, a ConstraintLayout holding a title bar, a divider view, a
 * ViewPager2, an InputSearchView and a CommonTabLayout. bind looks these up in that order and
 * wraps the title bar in a nested TitleBarCommonlyBinding. It stops at the first absent id with a
 * NullPointerException that names it, so every field of a constructed instance is non-null.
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
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding newBar;

  /**
   * Typed as plain View, so callers need a cast to use any subclass method.
   */
  @NonNull
  public final View noticeLine;

  @NonNull
  public final ViewPager2 noticeViewpager;

  @NonNull
  public final InputSearchView search;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Parameter order must match the call in bind; each parameter here has a distinct type, so a
   * swap would not compile.
   */
  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding newBar, @NonNull View noticeLine,
      @NonNull ViewPager2 noticeViewpager, @NonNull InputSearchView search,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.noticeLine = noticeLine;
    this.noticeViewpager = noticeViewpager;
    this.search = search;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; parent, if any, only supplies
    // layout params until the explicit addView.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_bar;
      View newBar = ViewBindings.findChildViewById(rootView, R.id.new_bar);
      if (newBar == null) {
        break missingId;
      }
      // The nested bind runs before notice_line is looked up, so its failures come first.
      TitleBarCommonlyBinding binding_newBar = TitleBarCommonlyBinding.bind(newBar);

      id = R.id.notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, R.id.notice_line);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.notice_viewpager;
      ViewPager2 noticeViewpager = ViewBindings.findChildViewById(rootView, R.id.notice_viewpager);
      if (noticeViewpager == null) {
        break missingId;
      }

      id = R.id.search;
      // A view with id search that is not an InputSearchView fails with a ClassCastException at
      // this assignment, not with the missing-id message.
      InputSearchView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, binding_newBar, noticeLine,
          noticeViewpager, search, tabLayout);
    }
    // Example: if both search and tab_layout are absent, id holds R.id.search, the earlier of the
    // two, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
