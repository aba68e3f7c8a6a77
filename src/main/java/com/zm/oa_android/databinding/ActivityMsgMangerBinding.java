/*
 * Binds the activity_msg_manger layout, whose LinearLayout root holds a single title bar. bind
 * finds the bar by id as a plain View and wraps it in a TitleBarCommonlyBinding. The binding is
 * built only after that wrapper exists, so bar is never null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityMsgMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  private ActivityMsgMangerBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back; an attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_msg_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgMangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, R.id.bar);
      if (bar == null) {
        break missingId;
      }
      // The bar's own children are resolved by the nested bind, so callers reach them through bar.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      return new ActivityMsgMangerBinding((LinearLayout) rootView, binding_bar);
    }
    // Only R.id.bar can be reported here, since it is the one lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
