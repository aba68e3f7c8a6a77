/*
 * Wraps the item_examine_task_tab layout: a ConstraintLayout root with a CheckBox, an ImageView
 * and four TextViews. Either inflate overload builds the tree and passes it to bind, which
 * resolves the six children by ID in a fixed order and stops at the first that is missing. A
 * returned binding therefore has all six fields set, while a failed bind throws a
 * NullPointerException naming the missing ID.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemExamineTaskTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a CheckBox so callers can read or set its checked state without a cast.
   */
  @NonNull
  public final CheckBox taskCheck;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskNumber;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTime;

  private ItemExamineTaskTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox taskCheck, @NonNull ImageView taskImage, @NonNull TextView taskName,
      @NonNull TextView taskNumber, @NonNull TextView taskStatus, @NonNull TextView taskTime) {
    this.rootView = rootView;
    this.taskCheck = taskCheck;
    this.taskImage = taskImage;
    this.taskName = taskName;
    this.taskNumber = taskNumber;
    this.taskStatus = taskStatus;
    this.taskTime = taskTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params; attaching stays with the check
    // below.
    View root = inflater.inflate(R.layout.item_examine_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineTaskTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing.
      id = R.id.task_check;
      CheckBox taskCheck = ViewBindings.findChildViewById(rootView, id);
      if (taskCheck == null) {
        break missingId;
      }

      id = R.id.task_image;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_number;
      TextView taskNumber = ViewBindings.findChildViewById(rootView, id);
      if (taskNumber == null) {
        break missingId;
      }

      id = R.id.task_status;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemExamineTaskTabBinding((ConstraintLayout) rootView, taskCheck, taskImage,
          taskName, taskNumber, taskStatus, taskTime);
    }
    // Example: with task_check, task_image, task_name and task_number found but task_status
    // absent, id is task_status, and task_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
