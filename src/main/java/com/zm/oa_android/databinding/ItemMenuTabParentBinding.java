/*
 * Binds the item_menu_tab_parent layout, a FrameLayout holding a RecyclerView and a text view, to
 * one object with a field for each. inflate and bind share one path: the root is inflated, then
 * recycle and text are looked up, and any absent one ends in a NullPointerException that names it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMenuTabParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the view reference is held here; the adapter and layout manager are not set in this class
   * and are left to the caller.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView text;

  private ItemMenuTabParentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycle,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTabParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTabParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_tab_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTabParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycle is checked before text, so if both ids are absent the error names recycle.
      id = R.id.recycle;
      RecyclerView recycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemMenuTabParentBinding((FrameLayout) rootView, recycle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
