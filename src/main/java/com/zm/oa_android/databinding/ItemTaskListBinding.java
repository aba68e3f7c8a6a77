/*
 * Binds the item_task_list layout. Its root ConstraintLayout holds text views, a selection image,
 * a TaskDetailProgressView and the ConstraintLayout helpers Group and Barrier. inflate creates the
 * tree and hands its root to bind. bind looks up fourteen children by id in field order and stops
 * at the first it cannot find, turning that into a NullPointerException naming the resource id.
 * Otherwise the private constructor stores every view in a final field. clSubtask is not looked
 * up; it is the root itself, so it and getRoot return the same object.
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

public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clSubtask;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references.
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
   * A ConstraintLayout Barrier positions itself at the edge of the views it references. Here it is
   * bound like any other child.
   */
  @NonNull
  public final Barrier vBarrier;

  @NonNull
  public final View vChildLeft;

  @NonNull
  public final View vXing;

  private ItemTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubtask, @NonNull Group groupHasSonTask,
      @NonNull ImageView ivSelect, @NonNull TaskDetailProgressView tdpv,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent4,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull Barrier vBarrier,
      @NonNull View vChildLeft, @NonNull View vXing) {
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
    this.vChildLeft = vChildLeft;
    this.vXing = vXing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so parent supplies layout params whether or not
    // the root is attached. If the flag is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with a ClassCastException before
      // any child lookup.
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
      // The generic lookup's result is assigned to TaskDetailProgressView with no written cast. A
      // view with this id but of a different class fails at this assignment.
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

      id = R.id.v_child_left;
      View vChildLeft = ViewBindings.findChildViewById(rootView, id);
      if (vChildLeft == null) {
        break missingId;
      }

      id = R.id.v_xing;
      // This is the last lookup. If it fails, id holds v_xing for the message; any earlier absence
      // would already have broken out and been reported.
      View vXing = ViewBindings.findChildViewById(rootView, id);
      if (vXing == null) {
        break missingId;
      }

      return new ItemTaskListBinding((ConstraintLayout) rootView, clSubtask, groupHasSonTask,
          ivSelect, tdpv, tvContent1, tvContent2, tvContent4, tvTitle, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, vBarrier, vChildLeft, vXing);
    }
    // Reached only through a break. id names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
