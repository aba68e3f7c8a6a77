/*
 * Binds the item_red_bag_cover layout: a ConstraintLayout root with a click ImageView, a
 * RoundImageView image, a name TextView and a RoundTextView select. The inflate methods build the
 * tree and pass it to bind, which finds the four children in that order. It returns a binding only
 * when each is present; otherwise it throws naming the first missing ID.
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
import net.csdn.roundview.RoundTextView;

public final class ItemRedBagCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView select;

  /**
   * Only bind calls this, after all four children have been found.
   */
  private ItemRedBagCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView click,
      @NonNull RoundImageView image, @NonNull TextView name, @NonNull RoundTextView select) {
    this.rootView = rootView;
    this.click = click;
    this.image = image;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBagCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBagCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_bag_cover, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBagCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run click, image, name, select; if image and select are both missing, the message
      // names image.
      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      RoundTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemRedBagCoverBinding((ConstraintLayout) rootView, click, image, name, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
