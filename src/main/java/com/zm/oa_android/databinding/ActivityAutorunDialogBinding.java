/*
 * Binds the activity_autorun_dialog layout, whose FrameLayout root holds three RoundTextView
 * buttons. inflate builds the layout and passes the root to bind. bind finds btn1, btn2 and btn3
 * in that order and builds the binding only when all three exist; otherwise it throws with the
 * name of the first missing id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityAutorunDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView btn1;

  @NonNull
  public final RoundTextView btn2;

  @NonNull
  public final RoundTextView btn3;

  private ActivityAutorunDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView btn1, @NonNull RoundTextView btn2, @NonNull RoundTextView btn3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutorunDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutorunDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the explicit addView attaches the root.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_autorun_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutorunDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn1;
      RoundTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // If btn2 is missing, the block exits here, btn3 is never searched, and the message names
      // btn2.
      id = R.id.btn2;
      RoundTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RoundTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here even though all three buttons were found.
      return new ActivityAutorunDialogBinding((FrameLayout) rootView, btn1, btn2, btn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
