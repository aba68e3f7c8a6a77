/*
 * Binds the title_bar_commonly_two layout to its three TextViews: back, close and title. inflate
 * creates the tree from the layout resource and hands the root to bind. bind resolves the children
 * in declaration order and returns the holder only when all three are present.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class TitleBarCommonlyTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonlyBack;

  @NonNull
  public final TextView commonlyClose;

  @NonNull
  public final TextView commonlyTitle;

  /**
   * Private, so holders come only from bind, which has already checked each child for null.
   */
  private TitleBarCommonlyTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonlyBack, @NonNull TextView commonlyClose,
      @NonNull TextView commonlyTitle) {
    this.rootView = rootView;
    this.commonlyBack = commonlyBack;
    this.commonlyClose = commonlyClose;
    this.commonlyTitle = commonlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarCommonlyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarCommonlyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here; adding the view to it happens
    // below, after inflation, so bind receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.title_bar_commonly_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarCommonlyTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.commonly_back;
      TextView commonlyBack = ViewBindings.findChildViewById(rootView, id);
      if (commonlyBack == null) {
        break missingId;
      }

      id = R.id.commonly_close;
      TextView commonlyClose = ViewBindings.findChildViewById(rootView, id);
      if (commonlyClose == null) {
        break missingId;
      }

      id = R.id.commonly_title;
      TextView commonlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonlyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TitleBarCommonlyTwoBinding((ConstraintLayout) rootView, commonlyBack,
          commonlyClose, commonlyTitle);
    }
    // getResourceName gives the id in package:type/entry form, so a missing close view yields a
    // message ending in id/commonly_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
