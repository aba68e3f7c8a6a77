/*
 * Binds the item_task_details_common_progress layout, which holds an ImageView, a TextView and two
 * ImageFilterView children, vProgressSolid and vProgressSolidPercent. inflate builds the view tree
 * and passes its root to bind. bind checks the four ids in declaration order, then calls the
 * private constructor with the root cast to ConstraintLayout. A missing child produces a
 * NullPointerException naming the first absent id, so a returned binding has no null field.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemTaskDetailsCommonProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageFilterView vProgressSolid;

  @NonNull
  public final ImageFilterView vProgressSolidPercent;

  private ItemTaskDetailsCommonProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tv, @NonNull ImageFilterView vProgressSolid,
      @NonNull ImageFilterView vProgressSolidPercent) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.vProgressSolid = vProgressSolid;
    this.vProgressSolidPercent = vProgressSolidPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailsCommonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailsCommonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only lends layout params, and the root is
    // added afterwards if requested. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_task_details_common_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailsCommonProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_progress_solid;
      // findChildViewById is generic, so its result is assigned to ImageFilterView with no written
      // cast. A view with this id but of another class fails with a ClassCastException at this
      // assignment.
      ImageFilterView vProgressSolid = ViewBindings.findChildViewById(rootView, id);
      if (vProgressSolid == null) {
        break missingId;
      }

      id = R.id.v_progress_solid_percent;
      ImageFilterView vProgressSolidPercent = ViewBindings.findChildViewById(rootView, id);
      if (vProgressSolidPercent == null) {
        break missingId;
      }

      return new ItemTaskDetailsCommonProgressBinding((ConstraintLayout) rootView, iv, tv,
          vProgressSolid, vProgressSolidPercent);
    }
    // Only breaks from the block reach this line. id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
