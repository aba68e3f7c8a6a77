/*
 * Wraps the fragment_main_web_work layout, whose LinearLayout root holds a progress bar, a
 * FrameLayout and an included title bar. The title bar is exposed as its own TitleBarMainBinding
 * rather than as a raw View. bind creates it once the bar's root view has been found. Both inflate
 * overloads end in bind, which either returns all references or throws, naming the first missing
 * id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class FragmentMainWebWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webGroup;

  @NonNull
  public final TitleBarMainBinding workTitleBar;

  private FragmentMainWebWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout webGroup,
      @NonNull TitleBarMainBinding workTitleBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webGroup = webGroup;
    this.workTitleBar = workTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWebWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWebWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params; addView
    // below does the attaching and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_web_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWebWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_group;
      FrameLayout webGroup = ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      id = R.id.work_title_bar;
      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved by TitleBarMainBinding.bind, not here.
      View workTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (workTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleBarMainBinding.bind always receives a non-null
      // view.
      TitleBarMainBinding binding_workTitleBar = TitleBarMainBinding.bind(workTitleBar);

      return new FragmentMainWebWorkBinding((LinearLayout) rootView, progressBar, webGroup,
          binding_workTitleBar);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
