/*
 * Binds the views of the item_task_details_7 layout to typed final fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id, casts
 * the root to ConstraintLayout and calls the private constructor. A missing child ends binding
 * with a NullPointerException that names its resource id, so a returned instance has every field
 * set to a found view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemTaskDetails7Binding implements ViewBinding {
  /**
   * bind passes the same object for rootView and clSubtask, so both refer to the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubtask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemTaskDetails7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubtask, @NonNull ImageView ivBack, @NonNull ImageView ivSelect,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clSubtask = clSubtask;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, so parent
    // still supplies layout params when the root stays unattached. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_task_details_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails7Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root itself becomes clSubtask. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before any lookup runs.
      ConstraintLayout clSubtask = (ConstraintLayout) rootView;

      // id is set before each lookup so the exception names the first view not found. Lookups run
      // in field order, so if both iv_back and tv_title are absent, only iv_back is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemTaskDetails7Binding((ConstraintLayout) rootView, clSubtask, ivBack, ivSelect,
          tvContent1, tvContent2, tvTitle, tvTitle1, tvTitle2);
    }
    // Only a break reaches this line. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
