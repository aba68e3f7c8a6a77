/*
 * Wraps the item_department layout: a ConstraintLayout root with an ImageView, a CardView, a plain
 * View and a TextView. Either inflate overload produces the view tree and delegates to bind. bind
 * looks up the four children by ID, avatar first and name last, and builds the binding only if all
 * are present; otherwise it throws, naming the first ID not found. The root reference stays
 * private and is reached through getRoot.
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

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDepartAvatar;

  /**
   * Held apart from itemDepartAvatar; each is looked up by its own ID under the root.
   */
  @NonNull
  public final CardView itemDepartAvatarLayout;

  @NonNull
  public final View itemDepartLine;

  @NonNull
  public final TextView itemDepartName;

  private ItemDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDepartAvatar, @NonNull CardView itemDepartAvatarLayout,
      @NonNull View itemDepartLine, @NonNull TextView itemDepartName) {
    this.rootView = rootView;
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
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is a separate step
    // below.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_depart_avatar;
      ImageView itemDepartAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartAvatar == null) {
        break missingId;
      }

      id = R.id.item_depart_avatar_layout;
      // The avatar layout is checked after the avatar, so a layout missing both reports
      // item_depart_avatar.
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

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ItemDepartmentBinding((ConstraintLayout) rootView, itemDepartAvatar,
          itemDepartAvatarLayout, itemDepartLine, itemDepartName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
