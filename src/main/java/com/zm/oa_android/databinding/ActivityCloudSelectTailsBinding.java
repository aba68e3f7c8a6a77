/*
 * Binds the layout that pairs a title bar with a FragmentContainerView, giving callers the
 * container for hosting fragments and a nested binding for the bar. Both inflate overloads load
 * R.layout.activity_cloud_select_tails and hand the root to bind. bind checks bar first and frag
 * second, and throws on the first one that is missing.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityCloudSelectTailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * Only the container view is held here; this class puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView frag;

  private ActivityCloudSelectTailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull FragmentContainerView frag) {
    this.rootView = rootView;
    this.bar = bar;
    this.frag = frag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSelectTailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSelectTailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; the explicit addView below
    // keeps root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_cloud_select_tails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSelectTailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.frag;
      FragmentContainerView frag = ViewBindings.findChildViewById(rootView, id);
      if (frag == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded, so both arguments are non-null as the
      // constructor's annotations require.
      return new ActivityCloudSelectTailsBinding((LinearLayout) rootView, binding_bar, frag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
