/*
 * Binds the view_net_error layout, a LinearLayout root with a RoundTextView net_error_load and a
 * TextView net_error_text. The inflate overloads create the tree and defer to bind. bind checks
 * net_error_load and then net_error_text, and either returns the binding or throws with the first
 * missing id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView netErrorLoad;

  @NonNull
  public final TextView netErrorText;

  private ViewNetErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView netErrorLoad, @NonNull TextView netErrorText) {
    this.rootView = rootView;
    this.netErrorLoad = netErrorLoad;
    this.netErrorText = netErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the root reaches parent only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.net_error_load;
      RoundTextView netErrorLoad = ViewBindings.findChildViewById(rootView, id);
      if (netErrorLoad == null) {
        break missingId;
      }

      id = R.id.net_error_text;
      TextView netErrorText = ViewBindings.findChildViewById(rootView, id);
      if (netErrorText == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast.
      return new ViewNetErrorBinding((LinearLayout) rootView, netErrorLoad, netErrorText);
    }
    // getResourceName gives the full package:type/name string for id, which follows the fixed
    // prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
