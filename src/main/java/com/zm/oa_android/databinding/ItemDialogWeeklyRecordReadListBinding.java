/*
 * Binds the item_dialog_weekly_record_read_list layout. A ConstraintLayout root holds a
 * RoundImageView ivHead and two TextViews, tvName and tvRankTop. The inflate overloads create the
 * item and pass its root to bind. bind resolves the three children in order and throws an
 * exception that names the first one absent.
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

public final class ItemDialogWeeklyRecordReadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTop;

  private ItemDialogWeeklyRecordReadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvRankTop) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRankTop = tvRankTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogWeeklyRecordReadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWeeklyRecordReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the item root, which bind then searches.
    // Manual attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_weekly_record_read_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWeeklyRecordReadListBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that the error path can name it; the order is iv_head,
    // tv_name, tv_rank_top.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, R.id.tv_rank_top);
      if (tvRankTop == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemDialogWeeklyRecordReadListBinding((ConstraintLayout) rootView, ivHead, tvName,
          tvRankTop);
    }
    // Example: a layout lacking tv_rank_top leaves id at R.id.tv_rank_top, so the message ends
    // with a name of the form package:id/tv_rank_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
