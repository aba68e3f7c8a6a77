/*
 * Ties the item_notice_check_user layout to four typed views under a ConstraintLayout root: an
 * image, a plain line view, a name text view and a RoundTextView rank. bind resolves them in the
 * order image, line, name, rank and stops at the first one it cannot find, so a binding is never
 * built with a missing view.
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

public final class ItemNoticeCheckUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Kept as a plain View because this lookup applies no cast; only the view's presence is
   * required.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView rank;

  private ItemNoticeCheckUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull View line, @NonNull TextView name,
      @NonNull RoundTextView rank) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeCheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeCheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps parent's layout params on the root
    // without adding it twice when addView runs below.
    View root = inflater.inflate(R.layout.item_notice_check_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeCheckUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast on this lookup, so any view type with this id passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      // A view with the rank id that is not a RoundTextView fails this cast with
      // ClassCastException rather than producing the missing-view message.
      RoundTextView rank = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      return new ItemNoticeCheckUserBinding((ConstraintLayout) rootView, image, line, name, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
