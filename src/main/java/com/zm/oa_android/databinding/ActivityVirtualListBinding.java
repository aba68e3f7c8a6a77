/*
 * Gives typed access to activity_virtual_list, whose required views are an included title bar
 * wrapped in its own binding and a RecyclerView. inflate passes the new tree to bind, which
 * resolves bar and then recycle and throws a NullPointerException naming the first absent id.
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

public final class ActivityVirtualListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RecyclerView recycle;

  private ActivityVirtualListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVirtualListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If bar is missing, id still holds R.id.bar at the break and recycle is never looked up.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Wraps the found view so callers reach the title bar's children through bar.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw.
      return new ActivityVirtualListBinding((LinearLayout) rootView, binding_bar, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
