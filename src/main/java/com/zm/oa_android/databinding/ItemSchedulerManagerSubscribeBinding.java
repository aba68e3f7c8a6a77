/*
 * Gives typed access to the views of the item_scheduler_manager_subscribe layout. inflate builds
 * the tree from that layout and hands its root to bind. bind finds the RoundImageView and both
 * TextViews by id and keeps them, with the ConstraintLayout root, in final fields. Callers then
 * use the public fields and getRoot rather than searching the tree again. bind also works on a
 * view inflated elsewhere from the same layout.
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

public final class ItemSchedulerManagerSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTop;

  /**
   * Private, so each instance comes from bind after every lookup has returned a view.
   */
  private ItemSchedulerManagerSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView tvName, @NonNull TextView tvRankTop) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvRankTop = tvRankTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulerManagerSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulerManagerSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes the result the layout's own root,
    // not the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_scheduler_manager_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulerManagerSubscribeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast needs the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemSchedulerManagerSubscribeBinding((ConstraintLayout) rootView, image, tvName,
          tvRankTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
