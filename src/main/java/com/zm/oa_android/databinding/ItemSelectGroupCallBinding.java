/*
 * Gives typed access to the item_select_group_call layout, holding an ImageView, a RoundImageView,
 * a plain View and a TextView found under a ConstraintLayout root. Both inflate overloads end in
 * bind, which checks the ids image, item_avatar, item_line and item_name one after another and
 * stops at the first absent one. The resulting object only stores references; it adds no listeners
 * and keeps no other state, so all behavior lives with whoever uses the fields.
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

public final class ItemSelectGroupCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundImageView itemAvatar;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  /**
   * Takes views already checked by bind and copies the references without further checks.
   */
  private ItemSelectGroupCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RoundImageView itemAvatar, @NonNull View itemLine, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.image = image;
    this.itemAvatar = itemAvatar;
    this.itemLine = itemLine;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching, when asked, is a separate step so
    // that the inflated view itself is what bind receives.
    View root = inflater.inflate(R.layout.item_select_group_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupCallBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      RoundImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemSelectGroupCallBinding((ConstraintLayout) rootView, image, itemAvatar,
          itemLine, itemName);
    }
    // Building the message from the resource name lets a failure report which id was missing, such
    // as item_line, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
