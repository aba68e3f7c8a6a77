/*
 * Gives typed access to the fragment_cloud_select layout: a clickable text view, a divider, a list
 * and the refresh container holding that list. inflate builds the tree from the layout resource
 * and delegates to bind. bind resolves each required child and either returns a filled instance or
 * throws naming the first absent one. The root is a FrameLayout here, unlike the LinearLayout root
 * of the plain cloud screen, so the two bindings can't be swapped for each other.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

public final class FragmentCloudSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cloudButton;

  @NonNull
  public final View cloudLine;

  @NonNull
  public final RecyclerView cloudRecycle;

  @NonNull
  public final SmartRefreshLayout cloudRefresh;

  private FragmentCloudSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView cloudButton,
      @NonNull View cloudLine, @NonNull RecyclerView cloudRecycle,
      @NonNull SmartRefreshLayout cloudRefresh) {
    this.rootView = rootView;
    this.cloudButton = cloudButton;
    this.cloudLine = cloudLine;
    this.cloudRecycle = cloudRecycle;
    this.cloudRefresh = cloudRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only uses the parent for layout parameters; the
    // view is added to the parent just below, and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cloud_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block works as a single exit for every failed lookup: the return inside it is
    // reached only when all four children exist. Otherwise id names the first missing one, checked
    // in the order cloud_button, cloud_line, cloud_recycle, cloud_refresh.
    missingId: {
      id = R.id.cloud_button;
      TextView cloudButton = ViewBindings.findChildViewById(rootView, id);
      if (cloudButton == null) {
        break missingId;
      }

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

      // A root that isn't a FrameLayout makes this cast throw ClassCastException even after every
      // child was found.
      return new FragmentCloudSelectBinding((FrameLayout) rootView, cloudButton, cloudLine,
          cloudRecycle, cloudRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
