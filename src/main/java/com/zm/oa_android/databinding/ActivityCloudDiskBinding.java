/*
 * Binds the cloud disk screen, where a title bar, a CommonTabLayout and a ViewPager2 are looked up
 * once and kept in final fields. inflate loads R.layout.activity_cloud_disk and delegates to bind.
 * bind checks the children in a fixed order and throws a NullPointerException naming the first
 * missing one. Only when all three exist is an instance made, with the root cast to LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;

public final class ActivityCloudDiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final CommonTabLayout cloudBottom;

  @NonNull
  public final ViewPager2 cloudPager;

  private ActivityCloudDiskBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull CommonTabLayout cloudBottom,
      @NonNull ViewPager2 cloudPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.cloudBottom = cloudBottom;
    this.cloudPager = cloudPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater so that root stays the inflated layout,
    // not the parent, when it is passed to bind.
    View root = inflater.inflate(R.layout.activity_cloud_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDiskBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar view is handed to TitleBarCommonlyBinding.bind, so callers reach the title bar
      // through a nested binding rather than a plain View.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.cloud_bottom;
      CommonTabLayout cloudBottom = ViewBindings.findChildViewById(rootView, id);
      if (cloudBottom == null) {
        break missingId;
      }

      id = R.id.cloud_pager;
      ViewPager2 cloudPager = ViewBindings.findChildViewById(rootView, id);
      if (cloudPager == null) {
        break missingId;
      }

      return new ActivityCloudDiskBinding((LinearLayout) rootView, binding_bar, cloudBottom,
          cloudPager);
    }
    // Reached only through a break, so id is the last one assigned: with cloud_bottom present and
    // cloud_pager absent, it is R.id.cloud_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
