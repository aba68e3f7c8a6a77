/*
 * Callers get this binding from inflate, which creates the view tree and passes it on, or from
 * bind on a tree they already hold. bind searches recycle_empty_text before recycle_text and
 * builds the instance only if both are found. Otherwise it throws a NullPointerException carrying
 * the first missing id's resource name.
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

/**
 * Binds recycle_empty: a ConstraintLayout root holding an ImageView, recycleEmptyText, and the
 * TextView recycleText under it.
 */
public final class RecycleEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; bind assigns the recycle_empty_text lookup to that type, so a layout that
   * gives this id to another widget type fails with ClassCastException.
   */
  @NonNull
  public final ImageView recycleEmptyText;

  @NonNull
  public final TextView recycleText;

  private RecycleEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recycleEmptyText, @NonNull TextView recycleText) {
    this.rootView = rootView;
    this.recycleEmptyText = recycleEmptyText;
    this.recycleText = recycleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it requires a non-null parent; false returns
    // the root detached.
    View root = inflater.inflate(R.layout.recycle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_empty_text;
      ImageView recycleEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (recycleEmptyText == null) {
        break missingId;
      }

      id = R.id.recycle_text;
      TextView recycleText = ViewBindings.findChildViewById(rootView, id);
      if (recycleText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new RecycleEmptyBinding((ConstraintLayout) rootView, recycleEmptyText, recycleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
