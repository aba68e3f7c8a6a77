/*
 * Binds the item_weekly_record_detail_5 layout, a ConstraintLayout root with a round head image
 * and four text views including a comment, to final public fields. inflate builds the view tree
 * and hands its root to bind. bind resolves each child id in turn and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 * getRoot returns that same root so it can be placed in a container.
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

public final class ItemWeeklyRecordDetail5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvTime;

  private ItemWeeklyRecordDetail5Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvRankTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvRankTop = tvRankTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyRecordDetail5Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no layout params are derived and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecordDetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weekly_record_detail_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecordDetail5Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_head, tv_comment, tv_name, tv_rank_top, tv_time. The first null
    // breaks out with id still set to that view, so a layout missing both tv_name and tv_time
    // reports only tv_name.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemWeeklyRecordDetail5Binding((ConstraintLayout) rootView, ivHead, tvComment,
          tvName, tvRankTop, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
