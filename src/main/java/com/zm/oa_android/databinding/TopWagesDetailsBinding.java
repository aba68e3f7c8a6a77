/*
 * Binds the top_wages_details layout, a FrameLayout root with two TextViews, number and
 * number_text. inflate creates the views and passes the root to bind. bind finds both children by
 * id and throws, naming the first absent one, if either is missing. Otherwise it returns a binding
 * whose fields never change.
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

public final class TopWagesDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberText;

  private TopWagesDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView number,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.number = number;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopWagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopWagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root reaches parent only through the explicit addView below, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.top_wages_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopWagesDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // This cast ties bind to layouts whose root is a FrameLayout.
      return new TopWagesDetailsBinding((FrameLayout) rootView, number, numberText);
    }
    // If number is missing, number_text is never looked up and the message names number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
