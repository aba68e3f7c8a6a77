/*
 * Binds the user message screen's layout to typed fields. inflate builds
 * R.layout.activity_user_msg and passes the root to bind, which finds a title bar, a divider view,
 * a tab layout and a ViewPager2, then stores them with the ConstraintLayout root. The title bar
 * comes from an included layout, so it is exposed as its own TitleBarCommonlyBinding rather than
 * as a view.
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

public final class ActivityUserMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final View line;

  @NonNull
  public final CommonTabLayout userMsgTab;

  @NonNull
  public final ViewPager2 userMsgViewpager;

  private ActivityUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull View line, @NonNull CommonTabLayout userMsgTab,
      @NonNull ViewPager2 userMsgViewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.line = line;
    this.userMsgTab = userMsgTab;
    this.userMsgViewpager = userMsgViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the inflated root, not the parent, is returned. Attaching,
    // when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks to the exception below, with id naming the missing
    // view. Later views are then not looked up.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // bar is an included layout, so it is found as a plain View and wrapped in its own binding.
      // The field keeps that nested binding.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_msg_tab;
      CommonTabLayout userMsgTab = ViewBindings.findChildViewById(rootView, id);
      if (userMsgTab == null) {
        break missingId;
      }

      id = R.id.user_msg_viewpager;
      ViewPager2 userMsgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (userMsgViewpager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new ActivityUserMsgBinding((ConstraintLayout) rootView, binding_bar, line, userMsgTab,
          userMsgViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
