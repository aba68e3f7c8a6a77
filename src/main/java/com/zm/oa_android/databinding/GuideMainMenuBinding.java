/*
 * Typed access to the guide_main_menu layout, whose root ConstraintLayout must hold two TextViews,
 * skip and next. inflate creates the layout and passes its root to bind. bind looks both up in
 * that order and returns a holder of all three, or throws when one is missing.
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

public final class GuideMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView next;

  private GuideMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skip, @NonNull TextView next) {
    this.rootView = rootView;
    this.skip = skip;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so id names the view that failed. For example, if skip is found
    // but next is not, the break leaves id equal to R.id.next and next is reported.
    missingId: {
      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new GuideMainMenuBinding((ConstraintLayout) rootView, skip, next);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
