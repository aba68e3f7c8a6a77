/*
 * Binds the item_weekly_record_detail_1 layout, a ConstraintLayout root with a round head image
 * and four text views, to final public fields so callers skip repeated lookups. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also take a root that is
 * already inflated. bind resolves all five children by id and builds the instance only if every
 * one is found; otherwise it throws.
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

import net.csdn.roundview.RoundImageView;

public final class ItemWeeklyRecordDetail1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvTime;

  private ItemWeeklyRecordDetail1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvRankTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRankTop = tvRankTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyRecordDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecordDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent. Any
    // attaching is done by the addView below, which throws when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_weekly_record_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecordDetail1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // absent view; e.g. with tv_name missing, the message names a resource such as
    // com.zm.oa_android:id/tv_name.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWeeklyRecordDetail1Binding((ConstraintLayout) rootView, ivHead, tvName, tvNext,
          tvRankTop, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
