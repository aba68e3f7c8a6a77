/*
 * Binds the activity_main_book layout: a LinearLayout root with an included title bar and a
 * FragmentContainerView. inflate creates the tree and hands it to bind. bind checks that both
 * children exist, wraps the title bar in its nested binding, and then builds the instance. A
 * missing child ends in an exception naming its ID.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityMainBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final FragmentContainerView fragment;

  private ActivityMainBookBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull FragmentContainerView fragment) {
    // Stored unchanged; the private constructor is reached only after bind has found both
    // children.
    this.rootView = rootView;
    this.bar = bar;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included title bar is bound through its own binding class, whose bind may throw for
      // its inner views.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.fragment;
      // The fragment container is only located here. Nothing in this class adds or manages a
      // fragment in it.
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityMainBookBinding((LinearLayout) rootView, binding_bar, fragment);
    }
    // The message uses the resource name of the ID held in id, such as
    // "com.zm.oa_android:id/fragment" when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
