/*
 * Binds resignation_stub_recycle, whose root is a RoundLinearLayout holding one RecyclerView.
 * Either inflate overload feeds bind. bind returns the root and list together, or throws a
 * NullPointerException with the list's resource name when the list is missing.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * View binding for R.layout.resignation_stub_recycle
 */
public final class ResignationStubRecycleBinding implements ViewBinding {
  /**
   * Kept as RoundLinearLayout so getRoot returns the rounded container type without a cast by
   * callers.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView resignationStubRecycleView;

  private ResignationStubRecycleBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView resignationStubRecycleView) {
    this.rootView = rootView;
    this.resignationStubRecycleView = resignationStubRecycleView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationStubRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationStubRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, sets the root's layout params; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.resignation_stub_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationStubRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resignation_stub_recycle_view;
      RecyclerView resignationStubRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (resignationStubRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout; a different root class throws
      // ClassCastException.
      return new ResignationStubRecycleBinding((RoundLinearLayout) rootView,
          resignationStubRecycleView);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
