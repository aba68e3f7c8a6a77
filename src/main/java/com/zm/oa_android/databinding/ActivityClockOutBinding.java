/*
 * Wraps the clock-out layout so callers reach its title bar, button, text input and location text
 * through typed final fields instead of repeated lookups. Both inflate overloads load
 * R.layout.activity_clock_out and hand the new root to bind. bind finds each required child by id
 * and throws at the first one that is absent; otherwise it builds a single instance through the
 * private constructor. The root must be a LinearLayout for the final cast to succeed.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityClockOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView outBtn;

  @NonNull
  public final EditText outInput;

  @NonNull
  public final TextView outLocation;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * present.
   */
  private ActivityClockOutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView outBtn, @NonNull EditText outInput,
      @NonNull TextView outLocation) {
    this.rootView = rootView;
    this.bar = bar;
    this.outBtn = outBtn;
    this.outInput = outInput;
    this.outLocation = outLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and no container supplies its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent; the parent only helps build LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_clock_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockOutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      // If bar was found but out_btn is missing, id still holds R.id.out_btn at the break, so the
      // message ends in id/out_btn.
      id = R.id.out_btn;
      TextView outBtn = ViewBindings.findChildViewById(rootView, id);
      if (outBtn == null) {
        break missingId;
      }

      id = R.id.out_input;
      EditText outInput = ViewBindings.findChildViewById(rootView, id);
      if (outInput == null) {
        break missingId;
      }

      id = R.id.out_location;
      TextView outLocation = ViewBindings.findChildViewById(rootView, id);
      if (outLocation == null) {
        break missingId;
      }

      return new ActivityClockOutBinding((LinearLayout) rootView, binding_bar, outBtn, outInput,
          outLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
