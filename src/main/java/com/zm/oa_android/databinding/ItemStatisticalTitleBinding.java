/*
 * Binds an item_statistical_title layout whose root is a ConstraintLayout, exposing a plain View,
 * an ImageView, three TextViews, and the root a second time as the root field. bind checks five
 * children in declaration order and throws on the first that is missing. The inflate overloads
 * create the layout and then call bind.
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

public final class ItemStatisticalTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Same object as rootView and getRoot(). It is not looked up by id but taken by casting the
   * root, because the child search in bind only covers views beneath rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView statisticalImage;

  @NonNull
  public final TextView statisticalName;

  @NonNull
  public final TextView statisticalRight;

  @NonNull
  public final TextView statisticalStatus;

  private ItemStatisticalTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ConstraintLayout root, @NonNull ImageView statisticalImage,
      @NonNull TextView statisticalName, @NonNull TextView statisticalRight,
      @NonNull TextView statisticalStatus) {
    this.rootView = rootView;
    this.line1 = line1;
    this.root = root;
    this.statisticalImage = statisticalImage;
    this.statisticalName = statisticalName;
    this.statisticalRight = statisticalRight;
    this.statisticalStatus = statisticalStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the parent still supplies layout parameters while the
    // inflater keeps the view detached.
    View root = inflater.inflate(R.layout.item_statistical_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This cast comes after the line1 lookup, so a missing line1 is reported before a wrong root
      // type could throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Last of the five lookups; the constructor runs only if statistical_status is also found.
      id = R.id.statistical_status;
      TextView statisticalStatus = ViewBindings.findChildViewById(rootView, id);
      if (statisticalStatus == null) {
        break missingId;
      }

      return new ItemStatisticalTitleBinding((ConstraintLayout) rootView, line1, root,
          statisticalImage, statisticalName, statisticalRight, statisticalStatus);
    }
    // Example: a layout missing statistical_right but containing the rest breaks with id set to
    // R.id.statistical_right, giving a message ending in id/statistical_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
