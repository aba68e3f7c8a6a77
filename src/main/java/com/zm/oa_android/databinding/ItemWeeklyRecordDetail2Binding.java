/*
 * Binds the item_weekly_record_detail_2 layout, whose ConstraintLayout root holds a content text
 * view and a title text view, to typed fields. inflate creates the view tree and delegates to
 * bind, which resolves both children by id and throws if either is missing.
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

public final class ItemWeeklyRecordDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemWeeklyRecordDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyRecordDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyRecordDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, and that call then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weekly_record_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyRecordDetail2Binding bind(@NonNull View rootView) {
    int id;
    // tv_content is checked before tv_title, so when both are missing the exception names only
    // tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWeeklyRecordDetail2Binding((ConstraintLayout) rootView, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
