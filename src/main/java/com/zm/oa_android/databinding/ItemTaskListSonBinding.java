/*
 * Binds the item_task_list_son layout. Its views match item_task_list's, plus two more plain View
 * children, vBaseLeft and vLine. inflate builds the tree and passes its root to bind. bind looks
 * up sixteen children in field order, reusing the single id variable so that the first failed
 * lookup is named in a NullPointerException. Once all are found, the private constructor stores
 * them with the root, cast to ConstraintLayout, serving as both rootView and clSubtask.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.TaskDetailProgressView;

public final class ItemTaskListSonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child; bind passes the same cast object for this
   * field and rootView.
   */
  @NonNull
  public final ConstraintLayout clSubtask;

  /**
   * A ConstraintLayout Group, so visibility set on it carries to each view it references.
   */
  @NonNull
  public final Group groupHasSonTask;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TaskDetailProgressView tdpv;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * A ConstraintLayout Barrier that takes its place from the edge of the views it references.
   */
  @NonNull
  public final Barrier vBarrier;

  @NonNull
  public final View vBaseLeft;

  @NonNull
  public final View vChildLeft;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vXing;

  private ItemTaskListSonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubtask, @NonNull Group groupHasSonTask,
      @NonNull ImageView ivSelect, @NonNull TaskDetailProgressView tdpv,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent4,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull Barrier vBarrier,
      @NonNull View vBaseLeft, @NonNull View vChildLeft, @NonNull View vLine, @NonNull View vXing) {
    this.rootView = rootView;
    this.clSubtask = clSubtask;
    this.groupHasSonTask = groupHasSonTask;
    this.ivSelect = ivSelect;
    this.tdpv = tdpv;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent4 = tvContent4;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.vBarrier = vBarrier;
    this.vBaseLeft = vBaseLeft;
    this.vChildLeft = vChildLeft;
    this.vLine = vLine;
    this.vXing = vXing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListSonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment happens below when requested, so parent only
    // provides layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_task_list_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListSonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws a ClassCastException here, before any lookup.
      ConstraintLayout clSubtask = (ConstraintLayout) rootView;

      id = R.id.group_has_son_task;
      Group groupHasSonTask = ViewBindings.findChildViewById(rootView, id);
      if (groupHasSonTask == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tdpv;
      // The lookup's generic return is assigned to TaskDetailProgressView. A view with this id but
      // of another class fails at this assignment with a ClassCastException.
      TaskDetailProgressView tdpv = ViewBindings.findChildViewById(rootView, id);
      if (tdpv == null) {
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

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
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

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.v_barrier;
      Barrier vBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vBarrier == null) {
        break missingId;
      }

      // v_base_left, and v_line below, are checked the same way as the other children. A layout
      // lacking either fails binding.
      id = R.id.v_base_left;
      View vBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLeft == null) {
        break missingId;
      }

      id = R.id.v_child_left;
      View vChildLeft = ViewBindings.findChildViewById(rootView, id);
      if (vChildLeft == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_xing;
      View vXing = ViewBindings.findChildViewById(rootView, id);
      if (vXing == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many parameters share the
      // type TextView or View, so swapping two of them would still compile but bind the wrong
      // views.
      return new ItemTaskListSonBinding((ConstraintLayout) rootView, clSubtask, groupHasSonTask,
          ivSelect, tdpv, tvContent1, tvContent2, tvContent4, tvTitle, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, vBarrier, vBaseLeft, vChildLeft, vLine, vXing);
    }
    // Only a break leads here. id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
