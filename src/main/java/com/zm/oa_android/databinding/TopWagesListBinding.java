/*
 * Binds the top_wages_list layout: a FrameLayout root holding one TextView with id top_text.
 * Because there is a single child, bind tests it inline instead of using a labeled block. It
 * throws a NullPointerException naming top_text when that view is absent.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class TopWagesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView topText;

  private TopWagesListBinding(@NonNull FrameLayout rootView, @NonNull TextView topText) {
    this.rootView = rootView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopWagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopWagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent's layout params apply to the root
    // without attaching it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.top_wages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopWagesListBinding bind(@NonNull View rootView) {
    TextView topText = ViewBindings.findChildViewById(rootView, R.id.top_text);
    if (topText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a FrameLayout, checked only after top_text has been found.
    return new TopWagesListBinding((FrameLayout) rootView, topText);
  }
}
