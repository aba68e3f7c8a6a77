/*
 * Holds typed references to the six child views of the item_tui_add_group layout, whose root is a
 * ConstraintLayout, so callers read fields instead of calling findViewById. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id in a fixed order and
 * creates the instance only when all six are found. getRoot returns the same root view that bind
 * received, so one instance maps to one inflated tree.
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

public final class ItemTuiAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ID;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRankTop;

  private ItemTuiAddGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ID,
      @NonNull View bottomLine, @NonNull RoundTextView btn, @NonNull RoundImageView image,
      @NonNull TextView name, @NonNull TextView tvRankTop) {
    this.rootView = rootView;
    this.ID = ID;
    this.bottomLine = bottomLine;
    this.btn = btn;
    this.image = image;
    this.name = name;
    this.tvRankTop = tvRankTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuiAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuiAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so the call returns the inflated root itself rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_tui_add_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuiAddGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ID;
      TextView ID = ViewBindings.findChildViewById(rootView, id);
      if (ID == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemTuiAddGroupBinding((ConstraintLayout) rootView, ID, bottomLine, btn, image,
          name, tvRankTop);
    }
    // id still holds the last id tried. For example, if btn is absent, the message names btn's
    // resource and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
