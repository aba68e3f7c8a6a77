/*
 * Binds recycle_refresh_list, a SmartRefreshLayout root containing the RecyclerView newsRecycle.
 * The root is exposed both by getRoot and by the newsRefresh field, which hold one object. bind
 * first finds news_recycle, throwing a NullPointerException with its resource name if it is
 * absent, and only then casts the root.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

public final class RecycleRefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView newsRecycle;

  /**
   * Same object as getRoot() returns; bind never looks it up by id.
   */
  @NonNull
  public final SmartRefreshLayout newsRefresh;

  private RecycleRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView newsRecycle, @NonNull SmartRefreshLayout newsRefresh) {
    this.rootView = rootView;
    this.newsRecycle = newsRecycle;
    this.newsRefresh = newsRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but is added to it only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleRefreshListBinding bind(@NonNull View rootView) {
    // Because news_recycle is the only id searched, any NullPointerException from the throw below
    // names news_recycle; a root that is not a SmartRefreshLayout instead throws
    // ClassCastException at the cast after that lookup.
    int id;
    missingId: {
      id = R.id.news_recycle;
      RecyclerView newsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycle == null) {
        break missingId;
      }

      // The refresh layout is the root view itself
      SmartRefreshLayout newsRefresh = (SmartRefreshLayout) rootView;

      return new RecycleRefreshListBinding((SmartRefreshLayout) rootView, newsRecycle, newsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
