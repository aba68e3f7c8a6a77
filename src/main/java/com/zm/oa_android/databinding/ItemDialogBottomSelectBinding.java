/*
 * Binds the item_dialog_bottom_select layout. A ConstraintLayout root holds a RoundImageView, a
 * View named line, a name TextView and two RoundTextViews, rank and remove. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves all five children, stops at the
 * first that is absent, and otherwise returns a holder whose fields are all non-null.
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
import net.csdn.roundview.RoundTextView;

public final class ItemDialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView rank;

  @NonNull
  public final RoundTextView remove;

  private ItemDialogBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull View line, @NonNull TextView name,
      @NonNull RoundTextView rank, @NonNull RoundTextView remove) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.name = name;
    this.rank = rank;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root, which bind casts and searches.
    // Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can report which child stopped the
    // bind.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      RoundTextView rank = ViewBindings.findChildViewById(rootView, R.id.rank);
      if (rank == null) {
        break missingId;
      }

      // Lookups run image, line, name, rank, remove. If both rank and remove are absent, only rank
      // is reported, because the first break ends the block.
      id = R.id.remove;
      RoundTextView remove = ViewBindings.findChildViewById(rootView, R.id.remove);
      if (remove == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type in the layout throws
      // ClassCastException.
      return new ItemDialogBottomSelectBinding((ConstraintLayout) rootView, image, line, name, rank,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
