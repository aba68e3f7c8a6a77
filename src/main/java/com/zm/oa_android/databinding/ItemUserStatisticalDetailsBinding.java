/*
 * Binds item_user_statistical_details: a ConstraintLayout root holding a divider view line1, the
 * ImageView statisticalImage and two TextViews, statisticalName and statisticalRight. Callers
 * inflate the layout through either overload or pass an existing tree to bind. bind searches the
 * four ids in that order and stops at the first one absent. A returned binding therefore has every
 * field set, and a failed bind throws with the missing id's resource name.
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

public final class ItemUserStatisticalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView statisticalImage;

  @NonNull
  public final TextView statisticalName;

  @NonNull
  public final TextView statisticalRight;

  private ItemUserStatisticalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull ImageView statisticalImage,
      @NonNull TextView statisticalName, @NonNull TextView statisticalRight) {
    this.rootView = rootView;
    this.line1 = line1;
    this.statisticalImage = statisticalImage;
    this.statisticalName = statisticalName;
    this.statisticalRight = statisticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of parent's type;
    // attachToParent true then calls addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_statistical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatisticalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.statistical_image;
      ImageView statisticalImage = ViewBindings.findChildViewById(rootView, id);
      if (statisticalImage == null) {
        break missingId;
      }

      id = R.id.statistical_name;
      TextView statisticalName = ViewBindings.findChildViewById(rootView, id);
      if (statisticalName == null) {
        break missingId;
      }

      id = R.id.statistical_right;
      TextView statisticalRight = ViewBindings.findChildViewById(rootView, id);
      if (statisticalRight == null) {
        break missingId;
      }

      return new ItemUserStatisticalDetailsBinding((ConstraintLayout) rootView, line1,
          statisticalImage, statisticalName, statisticalRight);
    }
    // Reached only through a break; with statistical_name absent, for example, id still holds
    // R.id.statistical_name and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
