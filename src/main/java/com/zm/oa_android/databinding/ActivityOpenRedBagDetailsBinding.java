/*
 * Binds the views of the activity_open_red_bag_details layout, including a RecyclerView and two
 * nested bindings for the bar and top subtrees. Both inflate overloads end in bind, which searches
 * for each required id in order. bind builds the instance only if every id is found and otherwise
 * throws with the first missing id's name. No adapter or layout manager is attached to the
 * RecyclerView by this class.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zm.oa_android.R;

public final class ActivityOpenRedBagDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TitleBarRedBagBinding bar;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ImageView redBagImage;

  /**
   * Nested binding for the subtree under id top; its views are reached as top's fields, not
   * directly from this class.
   */
  @NonNull
  public final TopRedBagDetailsBinding top;

  private ActivityOpenRedBagDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TitleBarRedBagBinding bar,
      @NonNull TextView bottom, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView recycle, @NonNull ImageView redBagImage,
      @NonNull TopRedBagDetailsBinding top) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bar = bar;
    this.bottom = bottom;
    this.coordinator = coordinator;
    this.recycle = recycle;
    this.redBagImage = redBagImage;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent, if given, only
    // supplies LayoutParams before the manual addView below.
    View root = inflater.inflate(R.layout.activity_open_red_bag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRedBagDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable always holds the id being searched, so when recycle is missing the break
    // leaves id equal to R.id.recycle, and red_bag_image and top are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarRedBagBinding binding_bar = TitleBarRedBagBinding.bind(bar);

      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.red_bag_image;
      ImageView redBagImage = ViewBindings.findChildViewById(rootView, id);
      if (redBagImage == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wrapped only after the null check, so TopRedBagDetailsBinding.bind receives a found view.
      TopRedBagDetailsBinding binding_top = TopRedBagDetailsBinding.bind(top);

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityOpenRedBagDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          binding_bar, bottom, coordinator, recycle, redBagImage, binding_top);
    }
    // The message carries the resource name of the first absent id, which tells which layout
    // element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
