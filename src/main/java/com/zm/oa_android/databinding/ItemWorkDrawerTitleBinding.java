/*
 * Binds the item_work_drawer_title layout, whose root is itself a TextView, so no child lookup
 * happens and statusHeader and the root are one view. Inflation goes through bind like the other
 * layouts.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

/**
 * View binding for R.layout.item_work_drawer_title
 */
public final class ItemWorkDrawerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView statusHeader;

  private ItemWorkDrawerTitleBinding(@NonNull TextView rootView, @NonNull TextView statusHeader) {
    this.rootView = rootView;
    this.statusHeader = statusHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrawerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_drawer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrawerTitleBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only failure checked here is a null rootView. A root
    // that is not a TextView fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // statusHeader is the root itself, cast to TextView, rather than a child found by ID.
    TextView statusHeader = (TextView) rootView;

    return new ItemWorkDrawerTitleBinding((TextView) rootView, statusHeader);
  }
}
