/*
 * Binds the activity_learning_center layout. The layout holds a title bar include, a
 * SmartRefreshLayout with a list, two text and icon pairs named form and status, and a top_refresh
 * image. inflate builds the tree and passes the root to bind. bind resolves the eight ids in field
 * order, wraps bar in its own binding and constructs the immutable result only when all are
 * present. Callers work through the public fields, and getRoot returns the root ConstraintLayout.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

public final class ActivityLearningCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView form;

  @NonNull
  public final ImageView formImage;

  @NonNull
  public final RecyclerView recycle;

  /**
   * refresh and topRefresh are separate ids: refresh is the SmartRefreshLayout, and topRefresh is
   * a plain ImageView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView topRefresh;

  /**
   * Argument order follows the lookup order in bind. Swapping two arguments of the same type, such
   * as form and status, would compile but store each view in the wrong field.
   */
  private ActivityLearningCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView form, @NonNull ImageView formImage,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh, @NonNull TextView status,
      @NonNull ImageView statusImage, @NonNull ImageView topRefresh) {
    this.rootView = rootView;
    this.bar = bar;
    this.form = form;
    this.formImage = formImage;
    this.recycle = recycle;
    this.refresh = refresh;
    this.status = status;
    this.statusImage = statusImage;
    this.topRefresh = topRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs one descendant search per id, eight in total, each starting from rootView.
   */
  @NonNull
  public static ActivityLearningCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.form;
      TextView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.form_image;
      ImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Example: with the first five ids present and status_image absent, the block breaks with id
      // equal to R.id.status_image, and top_refresh is never looked up.
      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.top_refresh;
      ImageView topRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topRefresh == null) {
        break missingId;
      }

      return new ActivityLearningCenterBinding((ConstraintLayout) rootView, binding_bar, form,
          formImage, recycle, refresh, status, statusImage, topRefresh);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
