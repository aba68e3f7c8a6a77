/*
 * Gives typed access to the fragment_main_msg layout: a FrameLayout container and an included
 * title bar, under a LinearLayout root. The title bar is exposed as a nested TitleBarMainBinding.
 * inflate builds the tree and passes its root to bind. bind finds the container, checks that the
 * include exists, and wraps it before constructing the instance.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class FragmentMainMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout msgTabLayout;

  @NonNull
  public final TitleBarMainBinding msgTitleBar;

  private FragmentMainMsgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout msgTabLayout, @NonNull TitleBarMainBinding msgTitleBar) {
    this.rootView = rootView;
    this.msgTabLayout = msgTabLayout;
    this.msgTitleBar = msgTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters; the addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // msg_tab_layout is checked before msg_title_bar, so if both are missing the exception names
    // msg_tab_layout. id always holds the child that failed.
    missingId: {
      id = R.id.msg_tab_layout;
      FrameLayout msgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgTabLayout == null) {
        break missingId;
      }

      id = R.id.msg_title_bar;
      View msgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleBar == null) {
        break missingId;
      }
      // The wrap happens after the null check, so this call always receives a found view, and the
      // constructor stores the nested binding in place of the raw include.
      TitleBarMainBinding binding_msgTitleBar = TitleBarMainBinding.bind(msgTitleBar);

      return new FragmentMainMsgBinding((LinearLayout) rootView, msgTabLayout, binding_msgTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
