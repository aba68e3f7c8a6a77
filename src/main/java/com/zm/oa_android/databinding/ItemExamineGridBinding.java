/*
 * Wraps the item_examine_grid layout, a LinearLayout root holding an ImageView and a TextView.
 * Both inflate overloads reach bind, which looks up the image and then the name by ID. The binding
 * is built only when both exist, so its fields are never null; otherwise a NullPointerException
 * names the first missing ID.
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

public final class ItemExamineGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemExamineGridImage;

  @NonNull
  public final TextView itemExamineGridName;

  private ItemExamineGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExamineGridImage, @NonNull TextView itemExamineGridName) {
    this.rootView = rootView;
    this.itemExamineGridImage = itemExamineGridImage;
    this.itemExamineGridName = itemExamineGridName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, lends layout params to the inflated root without the inflater adding
    // it.
    View root = inflater.inflate(R.layout.item_examine_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineGridBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_examine_grid_image;
      ImageView itemExamineGridImage = ViewBindings.findChildViewById(rootView, id);
      if (itemExamineGridImage == null) {
        break missingId;
      }

      id = R.id.item_examine_grid_name;
      TextView itemExamineGridName = ViewBindings.findChildViewById(rootView, id);
      if (itemExamineGridName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ItemExamineGridBinding((LinearLayout) rootView, itemExamineGridImage,
          itemExamineGridName);
    }
    // id was last set by the lookup that failed; for example, it is item_examine_grid_image when
    // the image is absent, whatever the name's state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
