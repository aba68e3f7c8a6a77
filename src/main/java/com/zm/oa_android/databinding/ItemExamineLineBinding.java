/*
 * Wraps the item_examine_line layout: a LinearLayout root, a second LinearLayout found by ID, an
 * ImageView and a TextView. inflate produces the tree and hands it to bind. bind resolves the
 * three children in the order lin, lin_image, lin_name and either constructs the binding or
 * throws, naming the first absent ID.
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

public final class ItemExamineLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by its own ID, unlike rootView, which is the view bind was given.
   */
  @NonNull
  public final LinearLayout itemExamineLin;

  @NonNull
  public final ImageView itemExamineLinImage;

  @NonNull
  public final TextView itemExamineLinName;

  private ItemExamineLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemExamineLin, @NonNull ImageView itemExamineLinImage,
      @NonNull TextView itemExamineLinName) {
    this.rootView = rootView;
    this.itemExamineLin = itemExamineLin;
    this.itemExamineLinImage = itemExamineLinImage;
    this.itemExamineLinName = itemExamineLinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the code below, not by the inflater, so bind sees the same root either
    // way.
    View root = inflater.inflate(R.layout.item_examine_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineLineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_examine_lin;
      LinearLayout itemExamineLin = ViewBindings.findChildViewById(rootView, id);
      if (itemExamineLin == null) {
        break missingId;
      }

      id = R.id.item_examine_lin_image;
      ImageView itemExamineLinImage = ViewBindings.findChildViewById(rootView, id);
      if (itemExamineLinImage == null) {
        break missingId;
      }

      id = R.id.item_examine_lin_name;
      TextView itemExamineLinName = ViewBindings.findChildViewById(rootView, id);
      if (itemExamineLinName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemExamineLineBinding((LinearLayout) rootView, itemExamineLin, itemExamineLinImage,
          itemExamineLinName);
    }
    // If lin and lin_image resolve but lin_name does not, id is item_examine_lin_name, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
