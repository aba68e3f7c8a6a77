/*
 * Keeps typed references to the views of the activity_learning_center_details layout so callers
 * never look them up by ID. inflate builds the view tree and passes its root to bind. bind can
 * also be called on a tree that already exists. bind finds each required child in a fixed order
 * and wraps the included title bar in its own nested binding. If any child is missing it throws,
 * so a returned instance never holds a null view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.enterpriseUniversity.FractionView;

import net.csdn.roundview.RoundConstraintLayout;
import net.csdn.roundview.RoundTextView;

public final class ActivityLearningCenterDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so a layout with a different top element
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar, built from the child found under R.id.bar.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView bottom;

  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final FractionView fraction;

  @NonNull
  public final TextView from;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityLearningCenterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView bottom,
      @NonNull TextView bottomHint, @NonNull FractionView fraction, @NonNull TextView from,
      @NonNull ViewPager2 page, @NonNull CommonTabLayout tab, @NonNull TextView time,
      @NonNull TextView title, @NonNull RoundConstraintLayout topLayout, @NonNull TextView type) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.bottomHint = bottomHint;
    this.fraction = fraction;
    this.from = from;
    this.page = page;
    this.tab = tab;
    this.time = time;
    this.title = title;
    this.topLayout = topLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment is left to the addView below.
    // Passing attachToParent true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.activity_learning_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningCenterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the title bar layout lacks one of its required
      // views.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom;
      // findChildViewById is generic, so a child with this ID but a different class fails here
      // with ClassCastException rather than returning null.
      RoundTextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_hint;
      TextView bottomHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.fraction;
      FractionView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityLearningCenterDetailsBinding((LinearLayout) rootView, binding_bar, bottom,
          bottomHint, fraction, from, page, tab, time, title, topLayout, type);
    }
    // Turns the numeric ID into its resource name. A missing title, for example, gives "Missing
    // required view with ID: com.zm.oa_android:id/title". When several views are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
