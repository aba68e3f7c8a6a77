/*
 * Binds the item_weekly_record_detail_4 layout, a ConstraintLayout root with two text views and
 * three plain View elements, to typed fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the five children by id in declaration order and builds
 * the instance only when all are present. A missing one ends in a NullPointerException that names
 * its resource id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemWeeklyRecordDetail4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUnread;

  /**
   * vBg2, vLine1 and vLine2 are typed only as View, so callers need a cast to use any
   * widget-specific methods on them.
   */
  @NonNull
  public final View vBg2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ItemWeeklyRecordDetail4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRead, @NonNull TextView tvUnread, @NonNull View vBg2,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvRead = tvRead;
    this.tvUnread = tvUnread;
    this.vBg2 = vBg2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyRecordDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecordDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the layout params from parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_weekly_record_detail_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecordDetail4Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // e.g. with v_bg_2 absent, tv_read and tv_unread are found and the message names v_bg_2.
    missingId: {
      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ItemWeeklyRecordDetail4Binding((ConstraintLayout) rootView, tvRead, tvUnread, vBg2,
          vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
