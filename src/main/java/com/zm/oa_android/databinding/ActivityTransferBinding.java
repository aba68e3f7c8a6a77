/*
 * Offers typed views for the transfer screen under a ConstraintLayout root. The screen has a title
 * bar of the second kind, three RecyclerViews (bottomRecycle, recycle and tab), an
 * InputSearchView, a selection LinearLayout and a transfer TextView. inflate loads
 * R.layout.activity_transfer and calls bind. bind checks each id in turn, binding the bar through
 * TitleBarCommonlyTwoBinding. It either returns all seven views or throws naming the first absent
 * one.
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

import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyTwoBinding bar;

  /**
   * One of three RecyclerView fields; each is independent, and this class gives none of them an
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bottomRecycle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Despite its name, this is a RecyclerView, so tab items must be supplied through an adapter
   * like any list.
   */
  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final TextView transferButton;

  /**
   * Private; bind passes in every view only after confirming each exists.
   */
  private ActivityTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyTwoBinding bar, @NonNull RecyclerView bottomRecycle,
      @NonNull RecyclerView recycle, @NonNull InputSearchView search,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView tab, @NonNull TextView transferButton) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomRecycle = bottomRecycle;
    this.recycle = recycle;
    this.search = search;
    this.selectLayout = selectLayout;
    this.tab = tab;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyTwoBinding binding_bar = TitleBarCommonlyTwoBinding.bind(bar);

      id = R.id.bottom_recycle;
      // Checked in declaration order, so if bottom_recycle and tab are both missing, the error
      // names bottom_recycle.
      RecyclerView bottomRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycle == null) {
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

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      // A view with this id that is not a RecyclerView causes a ClassCastException at this
      // assignment, not a break.
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.transfer_button;
      TextView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTransferBinding((ConstraintLayout) rootView, binding_bar, bottomRecycle,
          recycle, search, selectLayout, tab, transferButton);
    }
    // Looks up the name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
