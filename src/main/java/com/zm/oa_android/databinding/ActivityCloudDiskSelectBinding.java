/*
 * Gives typed access to the selection variant of the cloud disk layout, which holds a title bar, a
 * ViewPager2 and a CommonTabLayout. Callers either inflate R.layout.activity_cloud_disk_select or
 * pass an existing root to bind, and both paths end in bind. bind looks the three children up in
 * turn and fails fast on the first one that is absent. The resulting object only holds references
 * and does no work after creation.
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

public final class ActivityCloudDiskSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final ViewPager2 cloudPager;

  @NonNull
  public final CommonTabLayout cloudTop;

  private ActivityCloudDiskSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull ViewPager2 cloudPager,
      @NonNull CommonTabLayout cloudTop) {
    this.rootView = rootView;
    this.bar = bar;
    this.cloudPager = cloudPager;
    this.cloudTop = cloudTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDiskSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false on purpose: when asked to attach, the three-argument form calls addView on
    // parent, which needs a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDiskSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_disk_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDiskSelectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      // cloud_pager is checked before cloud_top, so if both are missing the exception names
      // cloud_pager.
      id = R.id.cloud_pager;
      ViewPager2 cloudPager = ViewBindings.findChildViewById(rootView, id);
      if (cloudPager == null) {
        break missingId;
      }

      id = R.id.cloud_top;
      CommonTabLayout cloudTop = ViewBindings.findChildViewById(rootView, id);
      if (cloudTop == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type fails with
      // ClassCastException even when all children were found.
      return new ActivityCloudDiskSelectBinding((LinearLayout) rootView, binding_bar, cloudPager,
          cloudTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
