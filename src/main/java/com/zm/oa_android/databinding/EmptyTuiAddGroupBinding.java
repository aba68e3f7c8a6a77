/*
 * Binds empty_tui_add_group, whose ConstraintLayout root has no child views referenced here, so
 * the binding exposes only getRoot. Both inflate overloads inflate the layout and then call bind,
 * which checks nothing beyond the root itself.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class EmptyTuiAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyTuiAddGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTuiAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTuiAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_tui_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTuiAddGroupBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure bind reports itself is a null root, signalled
    // by a NullPointerException whose message is rootView; a root of another class fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyTuiAddGroupBinding((ConstraintLayout) rootView);
  }
}
