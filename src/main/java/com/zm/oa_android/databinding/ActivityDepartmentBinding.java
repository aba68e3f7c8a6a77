/*
 * Turns the activity_department layout into one object holding a typed reference to each required
 * view. inflate builds the tree from the layout resource and hands its root to bind. bind finds
 * every child by id, wraps the included title bar through TitleBarCommonlyBinding.bind, and calls
 * the private constructor only once all lookups have succeeded. The fields are final and set once,
 * so a binding always describes the tree it was built from, and getRoot returns that tree's
 * ConstraintLayout root.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zm.oa_android.R;

public final class ActivityDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not the raw view with id bar but a binding built from it by TitleBarCommonlyBinding.bind.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final ImageView departSearchClose;

  @NonNull
  public final EditText departSearchInput;

  @NonNull
  public final ViewPager2 departViewPager;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivityDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull ImageView departSearchClose,
      @NonNull EditText departSearchInput, @NonNull ViewPager2 departViewPager,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.bar = bar;
    this.departSearchClose = departSearchClose;
    this.departSearchInput = departSearchInput;
    this.departViewPager = departViewPager;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still gives the root layout params that
    // fit it, and bind must receive the layout's own root, which inflate would not return if it
    // attached to the parent itself.
    View root = inflater.inflate(R.layout.activity_department, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in the order below and stop at the first gap: if both depart_search_input and
      // linearLayout3 were missing, only depart_search_input is reported.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar is bound before depart_search_close is looked up, so a failure inside that nested
      // bind surfaces first.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.depart_search_close;
      ImageView departSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (departSearchClose == null) {
        break missingId;
      }

      id = R.id.depart_search_input;
      EditText departSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (departSearchInput == null) {
        break missingId;
      }

      id = R.id.depart_view_pager;
      ViewPager2 departViewPager = ViewBindings.findChildViewById(rootView, id);
      if (departViewPager == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every id was
      // found beneath it.
      return new ActivityDepartmentBinding((ConstraintLayout) rootView, binding_bar,
          departSearchClose, departSearchInput, departViewPager, linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
