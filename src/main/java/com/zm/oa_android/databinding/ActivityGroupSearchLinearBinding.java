/*
 * Binds the activity_group_search_linear layout: a cancel text, a result list, a search input and
 * the layout holding the search row. There is no title bar include, so bind resolves four plain
 * views and builds no nested binding. inflate builds the tree and delegates to bind, and getRoot
 * gives the root ConstraintLayout.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityGroupSearchLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Private; instances come only from bind, after all four views were found.
   */
  private ActivityGroupSearchLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RecyclerView recycle, @NonNull InputSearchView search,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycle = recycle;
    this.search = search;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSearchLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the caller must supply parent, since the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityGroupSearchLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_search_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSearchLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // cancel is checked first, so when it is absent the message names cancel, whatever other
      // views exist.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // search_layout is looked up from the root like the others, not through search, so its place
      // in the tree does not matter to bind.
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ActivityGroupSearchLinearBinding((ConstraintLayout) rootView, cancel, recycle,
          search, searchLayout);
    }
    // Builds the message from the resource name of the failing id; the exception leaves bind and
    // both inflate overloads that call it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
