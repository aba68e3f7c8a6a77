/*
 * Binds dialog_weekly_record_read_list, a ConstraintLayout root holding a close ImageView, a plain
 * View, a ViewPager2, a CommonTabLayout and a TextView title. The layout is inflated by inflate
 * and handed to bind, which finds the five children in declaration order and throws for the first
 * id it cannot find. The binding only exposes these views and sets no listeners or adapters on
 * them.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;

public final class DialogWeeklyRecordReadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final ViewPager2 noticeViewpager;

  /**
   * Nothing here links this tab strip to noticeViewpager, so the code using the binding has to
   * wire up tab selection and paging.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogWeeklyRecordReadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View noticeLine, @NonNull ViewPager2 noticeViewpager,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.noticeLine = noticeLine;
    this.noticeViewpager = noticeViewpager;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyRecordReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyRecordReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is not yet in any hierarchy; with true it is
    // added as the last child of parent.
    View root = inflater.inflate(R.layout.dialog_weekly_record_read_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyRecordReadListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if close is present but notice_line is missing, the block is left after the
      // second lookup and the exception names notice_line, even if later views are missing too.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWeeklyRecordReadListBinding((ConstraintLayout) rootView, close, noticeLine,
          noticeViewpager, tabLayout, tvTitle);
    }
    // Reached only by a break, so id is never one that was found; getResourceName gives the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
