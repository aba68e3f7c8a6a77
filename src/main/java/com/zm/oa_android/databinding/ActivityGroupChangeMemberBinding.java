/*
 * Binds the activity_group_change_member layout. The layout combines a title bar include, a search
 * input, a main list with an IndexBar and a side_bar text, and a bottom area with its own list and
 * a confirm button. inflate produces the view tree and passes the root to bind, which performs
 * eight id lookups in a fixed order. Any miss ends the block and raises an exception naming that
 * id, while success builds the immutable binding. Callers use the public fields and getRoot, which
 * returns the top ConstraintLayout.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.indexlib.IndexBar.widget.IndexBar;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

import net.csdn.roundview.RoundTextView;

public final class ActivityGroupChangeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * There are two RecyclerView fields: recycle for id recycle and this one for id bottom_recycle.
   * Each is found separately by its own id, so neither depends on the other's position in the
   * tree.
   */
  @NonNull
  public final RecyclerView bottomRecycle;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  @NonNull
  public final TextView sideBar;

  /**
   * The nine parameters are the root plus the eight views from bind, in the same order as the
   * lookups.
   */
  private ActivityGroupChangeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView bottomRecycle, @NonNull RoundTextView confirm,
      @NonNull IndexBar indexBar, @NonNull RecyclerView recycle, @NonNull InputSearchView search,
      @NonNull TextView sideBar) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomLayout = bottomLayout;
    this.bottomRecycle = bottomRecycle;
    this.confirm = confirm;
    this.indexBar = indexBar;
    this.recycle = recycle;
    this.search = search;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChangeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChangeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_change_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the descendants of rootView again, so the eight lookups
   * are independent and a view can sit at any depth under the root.
   */
  @NonNull
  public static ActivityGroupChangeMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_recycle;
      RecyclerView bottomRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycle == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.index_bar;
      // The target type is fixed by this assignment, so a view of another class under index_bar
      // throws ClassCastException here rather than returning null.
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.side_bar;
      TextView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Only reached after all eight checks pass, so no field of the new binding is null.
      return new ActivityGroupChangeMemberBinding((ConstraintLayout) rootView, binding_bar,
          bottomLayout, bottomRecycle, confirm, indexBar, recycle, search, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
