/*
 * Holds the views of the fragment_main_bench layout under a LinearLayout root. The layout has a
 * banner pager typed to MainHomeBean.NotificationBean items, two header, tab and pager sets
 * prefixed all and oa, a SmartRefreshLayout, an error container and a plain status view. bind
 * looks up all ten children by ID in a fixed order and stops at the first one that is absent. It
 * throws instead of returning a partly filled holder, so code using the binding can read every
 * field without null checks.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.weight.CustomSlidingTabLayout;

public final class FragmentMainBenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allHeader;

  @NonNull
  public final ViewPager2 allPager;

  @NonNull
  public final CustomSlidingTabLayout allTab;

  /**
   * The element type is fixed only at compile time; the lookup cannot check it at runtime, so a
   * wrong item type appears later, where the banner's data is used.
   */
  @NonNull
  public final BannerViewPager<MainHomeBean.NotificationBean> bannerPager;

  @NonNull
  public final ConstraintLayout errorParent;

  @NonNull
  public final TextView oaHeader;

  @NonNull
  public final ViewPager2 oaPager;

  @NonNull
  public final CustomSlidingTabLayout oaTab;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View status;

  private FragmentMainBenchBinding(@NonNull LinearLayout rootView, @NonNull TextView allHeader,
      @NonNull ViewPager2 allPager, @NonNull CustomSlidingTabLayout allTab,
      @NonNull BannerViewPager<MainHomeBean.NotificationBean> bannerPager, @NonNull ConstraintLayout errorParent,
      @NonNull TextView oaHeader, @NonNull ViewPager2 oaPager,
      @NonNull CustomSlidingTabLayout oaTab, @NonNull SmartRefreshLayout refresh,
      @NonNull View status) {
    this.rootView = rootView;
    this.allHeader = allHeader;
    this.allPager = allPager;
    this.allTab = allTab;
    this.bannerPager = bannerPager;
    this.errorParent = errorParent;
    this.oaHeader = oaHeader;
    this.oaPager = oaPager;
    this.oaTab = oaTab;
    this.refresh = refresh;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added on request, so the parent's layout params apply to the root
    // even when it is not attached.
    View root = inflater.inflate(R.layout.fragment_main_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBenchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the labeled break leaves the ID of the first missing view in id,
    // so with several missing views only the earliest one is reported.
    missingId: {
      id = R.id.all_header;
      TextView allHeader = ViewBindings.findChildViewById(rootView, id);
      if (allHeader == null) {
        break missingId;
      }

      id = R.id.all_pager;
      ViewPager2 allPager = ViewBindings.findChildViewById(rootView, id);
      if (allPager == null) {
        break missingId;
      }

      id = R.id.all_tab;
      CustomSlidingTabLayout allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      // findChildViewById infers its return type from the assignment target, so the generic type
      // parameter is not verified here.
      BannerViewPager<MainHomeBean.NotificationBean> bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.error_parent;
      ConstraintLayout errorParent = ViewBindings.findChildViewById(rootView, id);
      if (errorParent == null) {
        break missingId;
      }

      id = R.id.oa_header;
      TextView oaHeader = ViewBindings.findChildViewById(rootView, id);
      if (oaHeader == null) {
        break missingId;
      }

      id = R.id.oa_pager;
      ViewPager2 oaPager = ViewBindings.findChildViewById(rootView, id);
      if (oaPager == null) {
        break missingId;
      }

      id = R.id.oa_tab;
      CustomSlidingTabLayout oaTab = ViewBindings.findChildViewById(rootView, id);
      if (oaTab == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentMainBenchBinding((LinearLayout) rootView, allHeader, allPager, allTab,
          bannerPager, errorParent, oaHeader, oaPager, oaTab, refresh, status);
    }
    // Example: if all_header, all_pager, all_tab, banner_pager and error_parent are found but
    // oa_header is missing, id is R.id.oa_header and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
