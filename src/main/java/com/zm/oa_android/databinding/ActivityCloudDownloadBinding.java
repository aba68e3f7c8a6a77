/*
 * Binds the cloud download list screen, whose root holds a count label, a RecyclerView, a
 * SmartRefreshLayout and an InputSearchView. It has no title bar, so every field is a direct view
 * found by id. bind walks the four ids in order, keeping the current one in id, and either returns
 * a fully populated instance or throws naming the first missing view. inflate only adds loading
 * R.layout.activity_cloud_download and optional attachment.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCloudDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputSearchView search;

  private ActivityCloudDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull InputSearchView search) {
    this.rootView = rootView;
    this.number = number;
    this.recycle = recycle;
    this.refresh = refresh;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the value passed to bind is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_cloud_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudDownloadBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each null check jump straight to the shared error path below,
    // without repeating the message code four times.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityCloudDownloadBinding((LinearLayout) rootView, number, recycle, refresh,
          search);
    }
    // Example: with number, recycle and refresh found but search missing, id is R.id.search here
    // and the message ends in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
