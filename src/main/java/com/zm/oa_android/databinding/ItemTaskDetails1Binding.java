/*
 * Gives typed access to the item_task_details_1 layout: an ImageView, a RoundTextView, three
 * TextViews and a ConstraintLayout Group under a ConstraintLayout root. inflate creates the tree
 * and hands its root to bind, which resolves all six children by id in a fixed order and throws on
 * the first one missing. Callers then work through the public final fields. Because a Group
 * applies its visibility to the views it references, changing vGroup affects whichever views the
 * layout lists in it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ItemTaskDetails1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskCurrentContentSelectState;

  @NonNull
  public final RoundTextView tvTaskCurrentClose;

  @NonNull
  public final TextView tvTaskCurrentContent;

  @NonNull
  public final TextView tvTaskParentContent;

  @NonNull
  public final TextView tvTaskParentTitle;

  @NonNull
  public final Group vGroup;

  private ItemTaskDetails1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskCurrentContentSelectState,
      @NonNull RoundTextView tvTaskCurrentClose, @NonNull TextView tvTaskCurrentContent,
      @NonNull TextView tvTaskParentContent, @NonNull TextView tvTaskParentTitle,
      @NonNull Group vGroup) {
    this.rootView = rootView;
    this.ivTaskCurrentContentSelectState = ivTaskCurrentContentSelectState;
    this.tvTaskCurrentClose = tvTaskCurrentClose;
    this.tvTaskCurrentContent = tvTaskCurrentContent;
    this.tvTaskParentContent = tvTaskParentContent;
    this.tvTaskParentTitle = tvTaskParentTitle;
    this.vGroup = vGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing addView separately keeps the returned view equal to this
    // layout's root, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_task_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails1Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_task_current_content_select_state;
      ImageView ivTaskCurrentContentSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCurrentContentSelectState == null) {
        break missingId;
      }

      id = R.id.tv_task_current_close;
      RoundTextView tvTaskCurrentClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCurrentClose == null) {
        break missingId;
      }

      id = R.id.tv_task_current_content;
      TextView tvTaskCurrentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCurrentContent == null) {
        break missingId;
      }

      id = R.id.tv_task_parent_content;
      TextView tvTaskParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskParentContent == null) {
        break missingId;
      }

      id = R.id.tv_task_parent_title;
      TextView tvTaskParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskParentTitle == null) {
        break missingId;
      }

      id = R.id.v_group;
      // A Group is found by id like any other child, so the layout must declare it with v_group or
      // bind fails here.
      Group vGroup = ViewBindings.findChildViewById(rootView, id);
      if (vGroup == null) {
        break missingId;
      }

      // Argument order must match the constructor: root first, then the six views in the order
      // they were found.
      return new ItemTaskDetails1Binding((ConstraintLayout) rootView, ivTaskCurrentContentSelectState,
          tvTaskCurrentClose, tvTaskCurrentContent, tvTaskParentContent, tvTaskParentTitle, vGroup);
    }
    // id holds the last lookup tried; for example, if tv_task_parent_content is absent the message
    // names it and the two later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
