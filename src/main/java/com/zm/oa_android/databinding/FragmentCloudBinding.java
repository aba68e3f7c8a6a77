/*
 * Gives typed access to the fragment_cloud layout: a divider view, a list, the refresh container
 * around it, and a search view. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child once and builds the instance, and it can also be
 * called alone on a root inflated elsewhere. The fields are final and set only in the private
 * constructor, so a binding stays tied to the one tree it was made from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class FragmentCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cloudLine;

  @NonNull
  public final RecyclerView cloudRecycle;

  @NonNull
  public final SmartRefreshLayout cloudRefresh;

  @NonNull
  public final InputSearchView search;

  private FragmentCloudBinding(@NonNull LinearLayout rootView, @NonNull View cloudLine,
      @NonNull RecyclerView cloudRecycle, @NonNull SmartRefreshLayout cloudRefresh,
      @NonNull InputSearchView search) {
    this.rootView = rootView;
    this.cloudLine = cloudLine;
    this.cloudRecycle = cloudRecycle;
    this.cloudRefresh = cloudRefresh;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout parameters can come from
    // it while attaching is left to the next step; a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in field order, and the first null jumps past the return with id
    // still holding that child's ID. If cloud_line and search are both absent, the exception names
    // cloud_line.
    missingId: {
      id = R.id.cloud_line;
      View cloudLine = ViewBindings.findChildViewById(rootView, id);
      if (cloudLine == null) {
        break missingId;
      }

      id = R.id.cloud_recycle;
      RecyclerView cloudRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecycle == null) {
        break missingId;
      }

      id = R.id.cloud_refresh;
      SmartRefreshLayout cloudRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cloudRefresh == null) {
        break missingId;
      }

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view exception.
      return new FragmentCloudBinding((LinearLayout) rootView, cloudLine, cloudRecycle,
          cloudRefresh, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
