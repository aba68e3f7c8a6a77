/*
 * Binds the title_bar_commonly layout, a ConstraintLayout holding three TextViews, an ImageView
 * and a plain View, to typed public fields. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and then either constructs the
 * holder or throws, naming the first id not found. The fields are final and set once in the
 * constructor, so a holder always refers to one inflated tree.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class TitleBarCommonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonlyBack;

  @NonNull
  public final TextView commonlySetting;

  @NonNull
  public final TextView commonlyTitle;

  @NonNull
  public final ImageView ivRight2;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View commonlySettingPlaceholder;

  private TitleBarCommonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonlyBack, @NonNull TextView commonlySetting,
      @NonNull TextView commonlyTitle, @NonNull ImageView ivRight2,
      @NonNull View commonlySettingPlaceholder) {
    this.rootView = rootView;
    this.commonlyBack = commonlyBack;
    this.commonlySetting = commonlySetting;
    this.commonlyTitle = commonlyTitle;
    this.ivRight2 = ivRight2;
    this.commonlySettingPlaceholder = commonlySettingPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself; inflating with attach
    // set would return the parent instead.
    View root = inflater.inflate(R.layout.title_bar_commonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarCommonlyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order: if both commonly_back and commonly_title are absent, only
      // commonly_back is reported.
      id = R.id.commonly_back;
      // The generic result is cast to TextView on assignment, so a view with this id but of
      // another class throws ClassCastException, not the missing-view error.
      TextView commonlyBack = ViewBindings.findChildViewById(rootView, id);
      if (commonlyBack == null) {
        break missingId;
      }

      id = R.id.commonly_setting;
      TextView commonlySetting = ViewBindings.findChildViewById(rootView, id);
      if (commonlySetting == null) {
        break missingId;
      }

      id = R.id.commonly_title;
      TextView commonlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonlyTitle == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.commonly_setting_placeholder;
      View commonlySettingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (commonlySettingPlaceholder == null) {
        break missingId;
      }

      return new TitleBarCommonlyBinding((ConstraintLayout) rootView, commonlyBack, commonlySetting,
          commonlyTitle, ivRight2, commonlySettingPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
