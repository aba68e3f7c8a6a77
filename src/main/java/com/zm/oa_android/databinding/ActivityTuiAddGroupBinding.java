/*
 * Gives typed access to the views of the activity_tui_add_group layout: a cancel text, a custom
 * InputSearchView, a list and its refresh container. inflate builds the tree and hands it to bind,
 * which checks the four ids in order. bind returns an instance only if every id resolves, and
 * otherwise throws a NullPointerException that names the first absent id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityTuiAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputCancel;

  @NonNull
  public final InputSearchView inputSearch;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityTuiAddGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputCancel, @NonNull InputSearchView inputSearch,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.inputCancel = inputCancel;
    this.inputSearch = inputSearch;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root itself rather than the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tui_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiAddGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of the four lookups decides which id is reported when several are missing:
    // input_cancel is checked first, refresh last.
    missingId: {
      id = R.id.input_cancel;
      TextView inputCancel = ViewBindings.findChildViewById(rootView, id);
      if (inputCancel == null) {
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

      // This cast requires the layout's root to be a ConstraintLayout.
      return new ActivityTuiAddGroupBinding((ConstraintLayout) rootView, inputCancel, inputSearch,
          recycle, refresh);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
