/*
 * Binds the activity_map_view layout, a LinearLayout root holding a title bar and a TextureMapView
 * from the AMap SDK. The title bar is found as a plain View and wrapped in its own
 * TitleBarCommonlyTwoBinding, so callers reach its children through bar. bind checks bar, then
 * map_view, and throws a NullPointerException naming the first id that is absent.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.zm.oa_android.R;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyTwoBinding bar;

  @NonNull
  public final TextureMapView mapView;

  private ActivityMapViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommonlyTwoBinding bar,
      @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.bar = bar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned and bind searches that tree; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, R.id.bar);
      if (bar == null) {
        break missingId;
      }
      // The nested bind runs before map_view is looked up, so anything it throws surfaces before a
      // missing map_view would be reported.
      TitleBarCommonlyTwoBinding binding_bar = TitleBarCommonlyTwoBinding.bind(bar);

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityMapViewBinding((LinearLayout) rootView, binding_bar, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
