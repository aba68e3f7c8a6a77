/*
 * Binds the activity_learning_web layout, a LinearLayout root holding an included title bar and a
 * view under bar_space. bind wraps the title bar in its own binding and checks that both children
 * exist before building the instance. Otherwise it throws.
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

import com.zm.oa_android.R;

public final class ActivityLearningWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final View barSpace;

  private ActivityLearningWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull View barSpace) {
    // Only bind calls this, so all three references are already checked to be non-null.
    this.rootView = rootView;
    this.bar = bar;
    this.barSpace = barSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get the parent's layout params.
    // The optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_learning_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested bind resolves the title bar's own children and may throw before bar_space is
      // checked.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bar_space;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View barSpace = ViewBindings.findChildViewById(rootView, id);
      if (barSpace == null) {
        break missingId;
      }

      return new ActivityLearningWebBinding((LinearLayout) rootView, binding_bar, barSpace);
    }
    // Reached only through a break, with id set to the bar or bar_space ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
