/*
 * Gives typed access to activity_tui_new_apply_details, whose two required views are an included
 * title bar and a RecyclerView. Either inflate overload funnels into bind, which finds bar and
 * then recycle under the root and returns an instance only when both exist.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityTuiNewApplyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RecyclerView recycle;

  private ActivityTuiNewApplyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiNewApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiNewApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tui_new_apply_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiNewApplyDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id left at the failing id; for instance, a missing recycle
    // leaves id at R.id.recycle for the message below.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; the cast throws otherwise.
      return new ActivityTuiNewApplyDetailsBinding((LinearLayout) rootView, binding_bar, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
