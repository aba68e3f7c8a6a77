/*
 * Binds a rules title item whose ConstraintLayout root is also exposed as a public field beside
 * its five children. inflate creates the item from the item_rules_title layout and passes the top
 * view to bind. bind checks each child by id and keeps the first missing id for its exception
 * message. Both root and the private rootView end up as the same object, so getRoot and root are
 * interchangeable.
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

public final class ItemRulesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  /**
   * Set by bind from the very view it was given, not from a child lookup, so it equals rootView.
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

  private ItemRulesTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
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
  public static ItemRulesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the item's own view; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rules_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // line1 is checked first, so a layout missing both line1 and statistical_name reports line1.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast happens after line1 is found but before the remaining lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException here, even if later children are
      // missing.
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

      id = R.id.statistical_status;
      TextView statisticalStatus = ViewBindings.findChildViewById(rootView, id);
      if (statisticalStatus == null) {
        break missingId;
      }

      // The first argument casts rootView a second time; it is the same object as root.
      return new ItemRulesTitleBinding((ConstraintLayout) rootView, line1, root, statisticalImage,
          statisticalName, statisticalRight, statisticalStatus);
    }
    // The message carries the resource name for the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
