/*
 * Binds the fragment_task_list_all layout, rooted at a LinearLayout, to nine typed final fields,
 * including a SmartRefreshLayout and an InputSearchView from the app's weight package. inflate
 * builds the tree and forwards its root to bind. bind resolves each id in turn and either
 * constructs the binding or throws with the name of the first missing id. Fields are assigned only
 * in the private constructor, so they do not change after bind returns.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTaskListAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView newsRecycle;

  @NonNull
  public final SmartRefreshLayout newsRefresh;

  /**
   * Declared as View, so bind accepts a view of any class under notice_line.
   */
  @NonNull
  public final View noticeLine;

  @NonNull
  public final InputSearchView search;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v;

  @NonNull
  public final View vClickUndo;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentTaskListAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivSelect, @NonNull RecyclerView newsRecycle,
      @NonNull SmartRefreshLayout newsRefresh, @NonNull View noticeLine,
      @NonNull InputSearchView search, @NonNull TextView tv1, @NonNull View v,
      @NonNull View vClickUndo) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivSelect = ivSelect;
    this.newsRecycle = newsRecycle;
    this.newsRefresh = newsRefresh;
    this.noticeLine = noticeLine;
    this.search = search;
    this.tv1 = tv1;
    this.v = v;
    this.vClickUndo = vClickUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's LayoutParams from parent but keeps the inflated
    // root as the return value.
    View root = inflater.inflate(R.layout.fragment_task_list_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added before bind
      // checks any id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. Ids such as iv_select and news_recycle also appear in the
      // task-list-my binding, but here they resolve only beneath this rootView.
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.news_recycle;
      RecyclerView newsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycle == null) {
        break missingId;
      }

      id = R.id.news_refresh;
      SmartRefreshLayout newsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRefresh == null) {
        break missingId;
      }

      id = R.id.notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.search;
      // Declared as InputSearchView, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_click_undo;
      View vClickUndo = ViewBindings.findChildViewById(rootView, id);
      if (vClickUndo == null) {
        break missingId;
      }

      // All nine lookups have succeeded; the cast to LinearLayout is the last step that can fail.
      return new FragmentTaskListAllBinding((LinearLayout) rootView, flSearch, ivSelect,
          newsRecycle, newsRefresh, noticeLine, search, tv1, v, vClickUndo);
    }
    // Example: if every id before v_click_undo exists, id is R.id.v_click_undo here and the
    // message ends in id/v_click_undo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
