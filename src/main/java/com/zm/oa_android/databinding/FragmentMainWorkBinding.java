/*
 * Binds the fragment_main_work layout. It holds search controls (a CheckBox, an InputSearchView
 * and a LinearLayout), a SmartRefreshLayout, a RecyclerView, a FrameLayout named errorParent, a
 * TextView named screen, an ImageView named topRefresh and an included title bar held as a
 * TitleBarMainBinding. Callers inflate or bind once and then read the final fields. bind checks
 * nine ids in order and throws on the first one absent, so a constructed binding has no null
 * fields. The title bar is looked up last, and its nested binding is created only after every
 * other view has been found.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class FragmentMainWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSearch;

  @NonNull
  public final FrameLayout errorParent;

  @NonNull
  public final InputSearchView inputSearch;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView screen;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView topRefresh;

  /**
   * A nested binding for the included bar; the bar's own views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final TitleBarMainBinding workTitleBar;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentMainWorkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkSearch,
      @NonNull FrameLayout errorParent, @NonNull InputSearchView inputSearch,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh, @NonNull TextView screen,
      @NonNull LinearLayout searchLayout, @NonNull ImageView topRefresh,
      @NonNull TitleBarMainBinding workTitleBar) {
    this.rootView = rootView;
    this.checkSearch = checkSearch;
    this.errorParent = errorParent;
    this.inputSearch = inputSearch;
    this.recycle = recycle;
    this.refresh = refresh;
    this.screen = screen;
    this.searchLayout = searchLayout;
    this.topRefresh = topRefresh;
    this.workTitleBar = workTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_work, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWorkBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break names exactly the view
    // that was missing.
    int id;
    missingId: {
      // The order matters only for the error message: the first null in this sequence decides
      // which id is reported.
      id = R.id.check_search;
      CheckBox checkSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkSearch == null) {
        break missingId;
      }

      id = R.id.error_parent;
      FrameLayout errorParent = ViewBindings.findChildViewById(rootView, id);
      if (errorParent == null) {
        break missingId;
      }

      id = R.id.input_search;
      InputSearchView inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.top_refresh;
      ImageView topRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topRefresh == null) {
        break missingId;
      }

      id = R.id.work_title_bar;
      // Typed as a plain View because it is the root of an included layout rather than a widget of
      // a known class.
      View workTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (workTitleBar == null) {
        break missingId;
      }
      // Created only after the other eight lookups and the null check above have succeeded.
      TitleBarMainBinding binding_workTitleBar = TitleBarMainBinding.bind(workTitleBar);

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentMainWorkBinding((LinearLayout) rootView, checkSearch, errorParent,
          inputSearch, recycle, refresh, screen, searchLayout, topRefresh, binding_workTitleBar);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
