/*
 * Binds the cloud details layout, which has a title bar, a fragment container, a bottom
 * LinearLayout and two TextViews, create_folder and mobile_folder. inflate loads
 * R.layout.activity_cloud_tails and delegates to bind. bind checks the five ids in a fixed order
 * and returns an instance only when every one resolves. That order decides which id an error names
 * when more than one child is missing.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityCloudTailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * Held as a LinearLayout, so bind fails if the view with id bottom has another type.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView createFolder;

  @NonNull
  public final FragmentContainerView frag;

  @NonNull
  public final TextView mobileFolder;

  private ActivityCloudTailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull LinearLayout bottom,
      @NonNull TextView createFolder, @NonNull FragmentContainerView frag,
      @NonNull TextView mobileFolder) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.createFolder = createFolder;
    this.frag = frag;
    this.mobileFolder = mobileFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudTailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudTailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_tails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudTailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Checked in this order: bar, bottom, create_folder, frag, mobile_folder; with both frag and
    // mobile_folder absent, the error names frag.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.create_folder;
      TextView createFolder = ViewBindings.findChildViewById(rootView, id);
      if (createFolder == null) {
        break missingId;
      }

      id = R.id.frag;
      FragmentContainerView frag = ViewBindings.findChildViewById(rootView, id);
      if (frag == null) {
        break missingId;
      }

      id = R.id.mobile_folder;
      TextView mobileFolder = ViewBindings.findChildViewById(rootView, id);
      if (mobileFolder == null) {
        break missingId;
      }

      // All five views are non-null by this point, and the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityCloudTailsBinding((LinearLayout) rootView, binding_bar, bottom,
          createFolder, frag, mobileFolder);
    }
    // getResourceName turns the numeric id back into its package:type/name string so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
