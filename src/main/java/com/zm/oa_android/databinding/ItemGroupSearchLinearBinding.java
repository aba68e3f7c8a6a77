/*
 * Binds the item_group_search_linear layout. Its ConstraintLayout root holds a RoundImageView
 * named image and a TextView named name. The inflate overloads create the item and pass its root
 * to bind. bind looks up both children and builds the holder only when both exist.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

public final class ItemGroupSearchLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  private ItemGroupSearchLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView name) {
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
  public static ItemGroupSearchLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate, with no parent and no attachment to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSearchLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the item root for bind, while parent still
    // provides layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_search_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSearchLinearBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, in the order image then name, so the error path can name
    // whichever child was absent.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemGroupSearchLinearBinding((ConstraintLayout) rootView, image, name);
    }
    // Example: with image present and name missing, id is R.id.name, and the message ends with a
    // name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
