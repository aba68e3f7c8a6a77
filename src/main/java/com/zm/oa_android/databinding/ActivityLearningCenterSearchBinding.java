/*
 * Binds the activity_learning_center_search layout, which has a ConstraintLayout root holding a
 * cancel text, a RecyclerView and an InputSearchView. inflate creates the tree and bind resolves
 * the three children by ID. A missing child stops construction with an exception, so the public
 * fields are always set.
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

import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityLearningCenterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private ActivityLearningCenterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RecyclerView recycle, @NonNull InputSearchView search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycle = recycle;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_learning_center_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningCenterSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, recycle, search. If several are missing, the error names
    // the first one.
    missingId: {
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

      return new ActivityLearningCenterSearchBinding((ConstraintLayout) rootView, cancel, recycle,
          search);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
