/*
 * Binds the activity_examine_manger layout. inflate builds the tree and passes its root to bind,
 * which resolves the bar include and then the recycle list before constructing the binding.
 * Callers then reach the two views through public final fields and the root LinearLayout through
 * getRoot.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityExamineMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RecyclerView recycle;

  private ActivityExamineMangerBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityExamineMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examine_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineMangerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If bar is missing, the break happens before recycle is looked up, so the message names bar
    // even when both are absent.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      return new ActivityExamineMangerBinding((LinearLayout) rootView, binding_bar, recycle);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full
    // package:id/entry name for the message, for example ending in id/recycle when only the list
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
