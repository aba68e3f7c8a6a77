/*
 * Binds activity_send_group_red_bag, a LinearLayout holding a TitleBarRedBagBinding title bar, a
 * ViewPager2 and a CommonTabLayout. inflate creates the tree, and bind collects the three
 * children. bind checks bar, page and tab in that order and throws for the first one missing.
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

public final class ActivitySendGroupRedBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarRedBagBinding bar;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final CommonTabLayout tab;

  private ActivitySendGroupRedBagBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarRedBagBinding bar, @NonNull ViewPager2 page, @NonNull CommonTabLayout tab) {
    this.rootView = rootView;
    this.bar = bar;
    this.page = page;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendGroupRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGroupRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_send_group_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGroupRedBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // This layout's bar is the red-bag title bar, so it is bound with TitleBarRedBagBinding
      // rather than TitleBarCommonlyBinding.
      TitleBarRedBagBinding binding_bar = TitleBarRedBagBinding.bind(bar);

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

      return new ActivitySendGroupRedBagBinding((LinearLayout) rootView, binding_bar, page, tab);
    }
    // id names whichever of bar, page or tab was absent. For page, the message ends with a name of
    // the form package:id/page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
