/*
 * Binds the fragment_cloud_share layout: a ConstraintLayout root holding a ViewPager2 and a
 * CommonTabLayout. Whichever entry point is used, bind resolves both children by ID, fails fast if
 * either is absent, and returns a holder whose fields are final.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;

public final class FragmentCloudShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final CommonTabLayout tab;

  private FragmentCloudShareBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 page,
      @NonNull CommonTabLayout tab) {
    this.rootView = rootView;
    this.page = page;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies layout params; attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cloud_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudShareBinding bind(@NonNull View rootView) {
    int id;
    // page is checked before tab, so when both are missing the error names R.id.page.
    missingId: {
      id = R.id.page;
      ViewPager2 page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new FragmentCloudShareBinding((ConstraintLayout) rootView, page, tab);
    }
    // Turns the int ID from the break into a readable resource name so the exception tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
