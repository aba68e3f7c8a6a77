/*
 * Binds the item_examination_single layout. A ConstraintLayout root holds an ImageView named image
 * and a TextView named name. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds both children or throws an exception naming the first one missing.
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

public final class ItemExaminationSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemExaminationSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root for bind. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_examination_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationSingleBinding bind(@NonNull View rootView) {
    // Lookups go image then name, and id tracks whichever is in progress for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Requires both children and a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new ItemExaminationSingleBinding((ConstraintLayout) rootView, image, name);
    }
    // Example: a layout with image but no name breaks with id at R.id.name, so the message names
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
