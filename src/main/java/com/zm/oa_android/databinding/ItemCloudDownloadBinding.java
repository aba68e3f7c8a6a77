/*
 * Wraps the item_cloud_download layout in a binding that holds its image, the CardView with its
 * own id, and five TextViews. Callers either inflate a new tree or hand an existing one to bind.
 * Both paths pass through bind, which checks seven ids in declaration order and builds the object
 * only once each one resolves. A missing view ends in a NullPointerException whose message carries
 * that view's resource name, and a root that is not a ConstraintLayout ends in ClassCastException.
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

public final class ItemCloudDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  /**
   * Separate from imageView12: this field holds the CardView with id imageView12_cardview, so the
   * card and the image are reached through different fields.
   */
  @NonNull
  public final CardView imageView12Cardview;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView97;

  private ItemCloudDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull CardView imageView12Cardview,
      @NonNull TextView textView63, @NonNull TextView textView84, @NonNull TextView textView92,
      @NonNull TextView textView95, @NonNull TextView textView97) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView12Cardview = imageView12Cardview;
    this.textView63 = textView63;
    this.textView84 = textView84;
    this.textView92 = textView92;
    this.textView95 = textView95;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_download, parent, false);
    // Attachment happens here, after inflation, and only when requested. This path needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the error path can report which view was absent. With
    // imageView12 present but imageView12_cardview absent, the thrown message names
    // imageView12_cardview and the five text views are left unchecked.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView12_cardview;
      CardView imageView12Cardview = ViewBindings.findChildViewById(rootView, id);
      if (imageView12Cardview == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      return new ItemCloudDownloadBinding((ConstraintLayout) rootView, imageView12,
          imageView12Cardview, textView63, textView84, textView92, textView95, textView97);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
