/*
 * Gives typed access to the views of the activity_meeting_mine layout. inflate builds the tree and
 * passes it to bind, which finds each required child by id in a fixed order and throws, naming the
 * first one missing. The result keeps the root LinearLayout and one final non-null field per
 * child, with the included title bar wrapped as its own binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;
import com.zm.oa_android.weight.InputSearchView;

import net.csdn.roundview.RoundTextView;

public final class ActivityMeetingMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, created in bind from the view found under
   * R.id.bar.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTextView screen;

  @NonNull
  public final InputSearchView search;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityMeetingMineBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTextView screen, @NonNull InputSearchView search) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.recycle = recycle;
    this.refresh = refresh;
    this.screen = screen;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller places getRoot() in the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached below, and only when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_meeting_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingMineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id that was not found. Success
    // returns from inside the block, leaving the code after it for failures only.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.screen;
      ImageTextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMeetingMineBinding((LinearLayout) rootView, barBinding, button, recycle,
          refresh, screen, search);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
