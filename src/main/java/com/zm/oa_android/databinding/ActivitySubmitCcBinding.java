/*
 * Exposes the carbon-copy submission screen's views as typed fields: a title bar of the second
 * kind, a count TextView and a RecyclerView. inflate loads R.layout.activity_submit_cc and calls
 * bind. bind looks up the three children, binding the bar through TitleBarCommonlyTwoBinding
 * rather than TitleBarCommonlyBinding. It returns a full instance or throws for the first missing
 * id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivitySubmitCcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses TitleBarCommonlyTwoBinding, so its fields differ from the bar type used on the other
   * screens.
   */
  @NonNull
  public final TitleBarCommonlyTwoBinding bar;

  @NonNull
  public final TextView submitCcNumber;

  @NonNull
  public final RecyclerView submitCcRecycle;

  /**
   * Reached only from bind, once each argument is known to be non-null.
   */
  private ActivitySubmitCcBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyTwoBinding bar, @NonNull TextView submitCcNumber,
      @NonNull RecyclerView submitCcRecycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.submitCcNumber = submitCcNumber;
    this.submitCcRecycle = submitCcRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching happens in the next step, which fails
    // with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_submit_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitCcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested bind runs before the number and list lookups, so a problem inside the bar is
      // reported first.
      TitleBarCommonlyTwoBinding binding_bar = TitleBarCommonlyTwoBinding.bind(bar);

      id = R.id.submit_cc_number;
      TextView submitCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (submitCcNumber == null) {
        break missingId;
      }

      id = R.id.submit_cc_recycle;
      RecyclerView submitCcRecycle = ViewBindings.findChildViewById(rootView, id);
      if (submitCcRecycle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySubmitCcBinding((LinearLayout) rootView, binding_bar, submitCcNumber,
          submitCcRecycle);
    }
    // Reports the last id tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
