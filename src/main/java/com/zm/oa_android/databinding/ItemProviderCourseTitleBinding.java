/*
 * Binds the item_provider_course_title layout, whose root is itself the title TextView, so no
 * child lookup is needed and both fields refer to the same view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemProviderCourseTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemProviderCourseTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is used only for layout parameters; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_provider_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderCourseTitleBinding bind(@NonNull View rootView) {
    // With no child IDs to report, this check and the cast below are the only ways bind fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView hold one object; this cast throws ClassCastException if the root is not a
    // TextView.
    TextView title = (TextView) rootView;

    return new ItemProviderCourseTitleBinding((TextView) rootView, title);
  }
}
