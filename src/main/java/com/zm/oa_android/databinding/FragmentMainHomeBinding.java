/*
 * Gives typed access to the fragment_main_home layout under a LinearLayout root. The layout holds
 * an error container, a tab row made of an ImageTextView, an image and a tab list, a main list
 * inside a refresh container, a banner pager, a text view, and a title container. inflate creates
 * the tree and delegates to bind. bind finds each of the nine children and returns a binding only
 * when all are present. The banner field carries MainHomeBean.NotificationBean as its item type,
 * so callers feed it and read from it using that bean type.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.weight.ImageTextView;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine public handles follow, each bound once by ID in bind and never reassigned.
   */
  @NonNull
  public final FrameLayout errorParent;

  @NonNull
  public final ImageTextView homeTabAll;

  @NonNull
  public final ImageView homeTabImage;

  @NonNull
  public final RecyclerView mainHomeRecycle;

  @NonNull
  public final SmartRefreshLayout mainHomeRefresh;

  /**
   * A second RecyclerView, separate from mainHomeRecycle; the two are found by their own IDs,
   * main_home_tab and main_home_recycle.
   */
  @NonNull
  public final RecyclerView mainHomeTab;

  /**
   * The NotificationBean type argument exists only at compile time. The lookup in bind can only
   * confirm that the view is a BannerViewPager, so callers must keep the items they add to that
   * type.
   */
  @NonNull
  public final BannerViewPager<MainHomeBean.NotificationBean> mainHomeViewpager;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final LinearLayout title;

  private FragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout errorParent,
      @NonNull ImageTextView homeTabAll, @NonNull ImageView homeTabImage,
      @NonNull RecyclerView mainHomeRecycle, @NonNull SmartRefreshLayout mainHomeRefresh,
      @NonNull RecyclerView mainHomeTab, @NonNull BannerViewPager<MainHomeBean.NotificationBean> mainHomeViewpager,
      @NonNull TextView textView110, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.errorParent = errorParent;
    this.homeTabAll = homeTabAll;
    this.homeTabImage = homeTabImage;
    this.mainHomeRecycle = mainHomeRecycle;
    this.mainHomeRefresh = mainHomeRefresh;
    this.mainHomeTab = mainHomeTab;
    this.mainHomeViewpager = mainHomeViewpager;
    this.textView110 = textView110;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the inflater take layout parameters from the parent without adding
    // the view. Attaching is left to addView below, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared, and the first absent child breaks out with
    // id still set to its ID. If main_home_tab and title are both missing, the error names
    // main_home_tab.
    missingId: {
      id = R.id.error_parent;
      FrameLayout errorParent = ViewBindings.findChildViewById(rootView, id);
      if (errorParent == null) {
        break missingId;
      }

      id = R.id.home_tab_all;
      ImageTextView homeTabAll = ViewBindings.findChildViewById(rootView, id);
      if (homeTabAll == null) {
        break missingId;
      }

      id = R.id.home_tab_image;
      ImageView homeTabImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTabImage == null) {
        break missingId;
      }

      id = R.id.main_home_recycle;
      RecyclerView mainHomeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeRecycle == null) {
        break missingId;
      }

      id = R.id.main_home_refresh;
      SmartRefreshLayout mainHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeRefresh == null) {
        break missingId;
      }

      id = R.id.main_home_tab;
      RecyclerView mainHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTab == null) {
        break missingId;
      }

      id = R.id.main_home_viewpager;
      // Because of type erasure, the cast inside the lookup checks only for BannerViewPager; the
      // NotificationBean element type is not verified here.
      BannerViewPager<MainHomeBean.NotificationBean> mainHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeViewpager == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException at this point.
      return new FragmentMainHomeBinding((LinearLayout) rootView, errorParent, homeTabAll, homeTabImage,
          mainHomeRecycle, mainHomeRefresh, mainHomeTab, mainHomeViewpager, textView110, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
