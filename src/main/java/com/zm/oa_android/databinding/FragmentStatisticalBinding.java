/*
 * Binds the fragment_statistical layout: a LinearLayout root, an included title bar wrapped as a
 * TitleBarCommonlyBinding, a CommonTabLayout and a ViewPager2. Both inflate overloads pass the
 * inflated view to bind. bind returns a binding only when all three ids resolve and otherwise
 * throws, naming the missing one.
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

public final class FragmentStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final CommonTabLayout statisticalTab;

  @NonNull
  public final ViewPager2 statisticalViewpager;

  private FragmentStatisticalBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull CommonTabLayout statisticalTab,
      @NonNull ViewPager2 statisticalViewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.statisticalTab = statisticalTab;
    this.statisticalViewpager = statisticalViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_statistical, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      // Typed as a plain View because it is the root of an included layout, which is then wrapped
      // in its own binding.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Runs right after the null check and before the tab and pager lookups, so any exception
      // from TitleBarCommonlyBinding.bind takes precedence over a missing tab or pager.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.statistical_tab;
      CommonTabLayout statisticalTab = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTab == null) {
        break missingId;
      }

      id = R.id.statistical_viewpager;
      ViewPager2 statisticalViewpager = ViewBindings.findChildViewById(rootView, id);
      if (statisticalViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentStatisticalBinding((LinearLayout) rootView, binding_bar, statisticalTab,
          statisticalViewpager);
    }
    // Reached only through a break; id still holds the id whose lookup failed, and it is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
