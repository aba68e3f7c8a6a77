/*
 * Binds the item_dialog_rv_schedular_manger_detail layout. It exposes a ConstraintLayout root, a
 * RoundImageView iv1, an ImageView iv2 and two TextViews, tvName and tvTime. Both inflate
 * overloads defer to bind. bind checks the four children one by one and builds the holder only
 * when none is missing.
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

import net.csdn.roundview.RoundImageView;

public final class ItemDialogRvSchedularMangerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDialogRvSchedularMangerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv1, @NonNull ImageView iv2, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRvSchedularMangerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRvSchedularMangerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_dialog_rv_schedular_manger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRvSchedularMangerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the first child that could not be found.
    int id;
    missingId: {
      id = R.id.iv1;
      RoundImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when iv1, iv2, tv_name and tv_time are all present. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemDialogRvSchedularMangerDetailBinding((ConstraintLayout) rootView, iv1, iv2,
          tvName, tvTime);
    }
    // Example: if iv1 is found but iv2 is not, the block breaks with id equal to R.id.iv2. tv_name
    // and tv_time are then never searched, and the message names iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
