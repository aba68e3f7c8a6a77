/*
 * Wraps the item_form_details_comment_approver layout: a LinearLayout root holding an ImageView
 * and a TextView. The inflate overloads inflate, optionally attach and call bind. bind looks up
 * image and then name by ID and either builds the binding or throws, naming the first missing one.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemFormDetailsCommentApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Reached only from bind after both children were found, so neither argument is null.
   */
  private ItemFormDetailsCommentApproverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormDetailsCommentApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormDetailsCommentApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only provides layout params; the root is added below if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_details_comment_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormDetailsCommentApproverBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemFormDetailsCommentApproverBinding((LinearLayout) rootView, image, name);
    }
    // A layout with name but no image reports image, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
