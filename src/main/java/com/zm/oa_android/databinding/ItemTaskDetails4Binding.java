/*
 * Gives typed access to the item_task_details_4 layout: a TaskDetailProgressView from the app's
 * weight package and a TextView under a ConstraintLayout root. inflate builds the tree, and bind
 * finds tdpv then tv_title by id, throwing on the first missing one. The binding only holds
 * references and does not configure either view.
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
import com.zm.oa_android.weight.TaskDetailProgressView;

public final class ItemTaskDetails4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TaskDetailProgressView tdpv;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskDetails4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TaskDetailProgressView tdpv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tdpv = tdpv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; addView below
    // attaches it only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_details_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails4Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tdpv;
      // The result is typed as TaskDetailProgressView, so the view with this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      TaskDetailProgressView tdpv = ViewBindings.findChildViewById(rootView, id);
      if (tdpv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTaskDetails4Binding((ConstraintLayout) rootView, tdpv, tvTitle);
    }
    // If tdpv is missing, id still holds it, so the message names tdpv and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
