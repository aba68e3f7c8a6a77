/*
 * Binds the top_user_statistical_details layout, whose root is a CardView, to three TextViews, an
 * ImageView and an inner CardView. inflate turns the layout resource into a view tree and hands
 * its root to bind. bind fetches the five children in declaration order, throws on the first one
 * absent, and otherwise wraps them with the root in an immutable holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class TopUserStatisticalDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView topStatisticalGroup;

  @NonNull
  public final ImageView topStatisticalImage;

  /**
   * A second CardView, separate from the root one: getRoot returns the outer card, and this field
   * holds the inner one.
   */
  @NonNull
  public final CardView topStatisticalImageLayout;

  @NonNull
  public final TextView topStatisticalName;

  @NonNull
  public final TextView topStatisticalRules;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private TopUserStatisticalDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView topStatisticalGroup, @NonNull ImageView topStatisticalImage,
      @NonNull CardView topStatisticalImageLayout, @NonNull TextView topStatisticalName,
      @NonNull TextView topStatisticalRules) {
    this.rootView = rootView;
    this.topStatisticalGroup = topStatisticalGroup;
    this.topStatisticalImage = topStatisticalImage;
    this.topStatisticalImageLayout = topStatisticalImageLayout;
    this.topStatisticalName = topStatisticalName;
    this.topStatisticalRules = topStatisticalRules;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUserStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is left unattached and lacks parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUserStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps root pointing at the CardView instead of at
    // parent.
    View root = inflater.inflate(R.layout.top_user_statistical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUserStatisticalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.top_statistical_group;
      TextView topStatisticalGroup = ViewBindings.findChildViewById(rootView, id);
      if (topStatisticalGroup == null) {
        break missingId;
      }

      id = R.id.top_statistical_image;
      // Assigning to an ImageView casts the found view, so a different class under this id throws
      // ClassCastException.
      ImageView topStatisticalImage = ViewBindings.findChildViewById(rootView, id);
      if (topStatisticalImage == null) {
        break missingId;
      }

      id = R.id.top_statistical_image_layout;
      CardView topStatisticalImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topStatisticalImageLayout == null) {
        break missingId;
      }

      id = R.id.top_statistical_name;
      TextView topStatisticalName = ViewBindings.findChildViewById(rootView, id);
      if (topStatisticalName == null) {
        break missingId;
      }

      id = R.id.top_statistical_rules;
      TextView topStatisticalRules = ViewBindings.findChildViewById(rootView, id);
      if (topStatisticalRules == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a CardView.
      return new TopUserStatisticalDetailsBinding((CardView) rootView, topStatisticalGroup,
          topStatisticalImage, topStatisticalImageLayout, topStatisticalName, topStatisticalRules);
    }
    // For a missing name view, the message ends in id/top_statistical_name, after the resource
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
