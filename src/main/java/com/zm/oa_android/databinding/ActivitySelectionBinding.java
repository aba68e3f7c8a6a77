/*
 * Holds the views of the activity_selection layout under a ConstraintLayout root. These are the
 * title bar as a nested TitleBarCommonlyBinding, three RecyclerViews, a search input, two
 * LinearLayouts and a transfer button. Callers create it with inflate, which inflates the layout
 * and hands the root to bind, or with bind directly on an already inflated tree. bind requires all
 * eight children to exist and throws on the first absent one, so every public field is set once
 * and is never null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

import net.csdn.roundview.RoundTextView;

public final class ActivitySelectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, the single way to reach the top of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RecyclerView bottomRecycle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final RoundTextView transferButton;

  @NonNull
  public final LinearLayout transferButtonLayout;

  private ActivitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RecyclerView bottomRecycle,
      @NonNull RecyclerView recycle, @NonNull InputSearchView search,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView tab,
      @NonNull RoundTextView transferButton, @NonNull LinearLayout transferButtonLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomRecycle = bottomRecycle;
    this.recycle = recycle;
    this.search = search;
    this.selectLayout = selectLayout;
    this.tab = tab;
    this.transferButton = transferButton;
    this.transferButtonLayout = transferButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root, which
    // bind needs. Attaching, if requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks to the throw with id still set to that
    // lookup's ID, so later views are not searched.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included bar is bound right after its presence check, before any other child is
      // sought.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom_recycle;
      RecyclerView bottomRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.transfer_button;
      RoundTextView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.transfer_button_layout;
      LinearLayout transferButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferButtonLayout == null) {
        break missingId;
      }

      // Only reached with all eight views found. rootView must really be a ConstraintLayout for
      // the cast.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, binding_bar, bottomRecycle,
          recycle, search, selectLayout, tab, transferButton, transferButtonLayout);
    }
    // getResourceName turns the numeric id into a readable name, such as one of the form
    // package:id/tab when the tab list is missing. The NullPointerException carries that name
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
