/*
 * Supplies typed references for the item_cloud_list layout: three ImageViews, a CardView, three
 * TextViews and one plain View under a ConstraintLayout root. inflate builds the tree and defers
 * to bind, which resolves eight ids in a fixed order. bind constructs the binding only when no
 * view is missing. The first absent id stops the lookups and is reported by name through a
 * NullPointerException, so any binding that bind returns has every field set.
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

public final class ItemCloudListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CardView imageViewLayout;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  /**
   * The declared type is ImageView, so callers get image methods on it and no TextView methods.
   */
  @NonNull
  public final ImageView textView56;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View textView57;

  @NonNull
  public final TextView textView60;

  private ItemCloudListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView9, @NonNull CardView imageViewLayout,
      @NonNull TextView textView54, @NonNull TextView textView55, @NonNull ImageView textView56,
      @NonNull View textView57, @NonNull TextView textView60) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView9 = imageView9;
    this.imageViewLayout = imageViewLayout;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and addView attaches the root only when
    // attachToParent is true. That case needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cloud_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order follows field order. If, say, textView57 is missing after the first six ids
    // resolve, id still holds textView57's id when the break lands below, and textView60 is never
    // searched.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView_layout;
      CardView imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      ImageView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      View textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      return new ItemCloudListBinding((ConstraintLayout) rootView, imageView2, imageView9,
          imageViewLayout, textView54, textView55, textView56, textView57, textView60);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
