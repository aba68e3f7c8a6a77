/*
 * Binds the fragment_asy_for_leave layout, whose LinearLayout root holds a RecyclerView and an
 * included title bar, to typed fields. Both inflate methods funnel into bind. bind finds the two
 * views by ID, wraps the title bar view in its own TitleBarCommonlyBinding, and throws if either
 * ID is absent.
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

public final class FragmentAsyForLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView asyLeaveRecycle;

  /**
   * Stored as a nested binding object made by TitleBarCommonlyBinding.bind from the view with ID
   * bar, rather than as that view itself.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  private FragmentAsyForLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView asyLeaveRecycle, @NonNull TitleBarCommonlyBinding bar) {
    this.rootView = rootView;
    this.asyLeaveRecycle = asyLeaveRecycle;
    this.bar = bar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsyForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsyForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching, when requested, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_asy_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsyForLeaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.asy_leave_recycle;
      RecyclerView asyLeaveRecycle = ViewBindings.findChildViewById(rootView, id);
      if (asyLeaveRecycle == null) {
        break missingId;
      }

      id = R.id.bar;
      // Looked up as a plain View because it is handed on to TitleBarCommonlyBinding.bind, which
      // produces the typed object stored in bar.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      return new FragmentAsyForLeaveBinding((LinearLayout) rootView, asyLeaveRecycle, binding_bar);
    }
    // Reached only after a break. If asy_leave_recycle is missing, the message names it and bar is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
