/*
 * Binds the item_weekly_record_list layout, a ConstraintLayout root with a round image, four text
 * views and a RoundView, to final fields so a caller can fill one entry without further lookups.
 * inflate creates the tree and passes its root to bind. bind checks six child ids one after
 * another and constructs the object only after all have been found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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
import net.csdn.roundview.RoundView;

public final class ItemWeeklyRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundView vRead;

  private ItemWeeklyRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvRankTop, @NonNull TextView tvTime, @NonNull RoundView vRead) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRankTop = tvRankTop;
    this.tvTime = tvTime;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater. parent is used for
    // layout params either way, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_weekly_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecordListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path, with id naming the
    // failed view; e.g. if only v_read is missing, the five earlier lookups succeed and the
    // message names v_read.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.v_read;
      RoundView vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      return new ItemWeeklyRecordListBinding((ConstraintLayout) rootView, image, tvContent, tvName,
          tvRankTop, tvTime, vRead);
    }
    // getResourceName formats the id as package:type/entry, such as com.zm.oa_android:id/v_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
