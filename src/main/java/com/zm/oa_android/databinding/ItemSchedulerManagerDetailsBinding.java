/*
 * Binds the item_scheduler_manager_details layout: a ConstraintLayout root with a RoundImageView
 * image, a name TextView and a TextView tvRankTop under the ID tv_rank_top. inflate builds the
 * tree and hands it to bind, which finds the three children in that order. It returns a binding
 * only if each exists; otherwise it throws naming the first missing ID.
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

public final class ItemSchedulerManagerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRankTop;

  /**
   * Only reachable through bind, so every argument has already been checked for null.
   */
  private ItemSchedulerManagerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView name, @NonNull TextView tvRankTop) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.tvRankTop = tvRankTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulerManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulerManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout parameters, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.item_scheduler_manager_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulerManagerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // Typed as RoundImageView, so a different view class under this ID fails the cast rather
      // than returning null.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemSchedulerManagerDetailsBinding((ConstraintLayout) rootView, image, name,
          tvRankTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
