/*
 * Binds an item_transfer layout with a ConstraintLayout root and five children: two ImageViews, a
 * CardView, a plain View and a TextView. bind locates them in a fixed order and breaks out on the
 * first miss, so the thrown message names that id. The inflate overloads inflate the layout,
 * attach it if asked, and return bind's result.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView itemDepartAvatar;

  @NonNull
  public final CardView itemDepartAvatarLayout;

  @NonNull
  public final View itemDepartLine;

  @NonNull
  public final TextView itemDepartName;

  /**
   * Takes the views already found by bind and keeps them in final fields for the life of the
   * binding.
   */
  private ItemTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView itemDepartAvatar, @NonNull CardView itemDepartAvatarLayout,
      @NonNull View itemDepartLine, @NonNull TextView itemDepartName) {
    this.rootView = rootView;
    this.image = image;
    this.itemDepartAvatar = itemDepartAvatar;
    this.itemDepartAvatarLayout = itemDepartAvatarLayout;
    this.itemDepartLine = itemDepartLine;
    this.itemDepartName = itemDepartName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here whatever the caller passes; attachToParent only decides whether
    // addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_depart_avatar;
      ImageView itemDepartAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartAvatar == null) {
        break missingId;
      }

      id = R.id.item_depart_avatar_layout;
      // The generic lookup is typed by this variable, so a view with this id that is not a
      // CardView throws ClassCastException instead of being reported as missing.
      CardView itemDepartAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartAvatarLayout == null) {
        break missingId;
      }

      id = R.id.item_depart_line;
      View itemDepartLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartLine == null) {
        break missingId;
      }

      id = R.id.item_depart_name;
      TextView itemDepartName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartName == null) {
        break missingId;
      }

      return new ItemTransferBinding((ConstraintLayout) rootView, image, itemDepartAvatar,
          itemDepartAvatarLayout, itemDepartLine, itemDepartName);
    }
    // Example: with image and item_depart_avatar present but no item_depart_avatar_layout, id
    // holds R.id.item_depart_avatar_layout and the message ends in id/item_depart_avatar_layout;
    // the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
