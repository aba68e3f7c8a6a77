/*
 * Binds resignation_choice_group, a ConstraintLayout row with a title, a marker image, a
 * right-hand text and a plain View called seatView. Inflation hands the tree to bind, which finds
 * each child in the order must, right_text, seat_view, title. It stops at the first absent child
 * with a NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

/**
 * View binding for R.layout.resignation_choice_group
 */
public final class ResignationChoiceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView must;

  @NonNull
  public final TextView rightText;

  /**
   * Typed as plain View, so bind accepts any view class under seat_view without a narrower cast.
   */
  @NonNull
  public final View seatView;

  @NonNull
  public final TextView title;

  private ResignationChoiceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView must, @NonNull TextView rightText, @NonNull View seatView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.must = must;
    this.rightText = rightText;
    this.seatView = seatView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationChoiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationChoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.resignation_choice_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationChoiceGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.must;
      ImageView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.right_text;
      // findChildViewById is generic, so the result is cast to the variable's type at assignment.
      // A view of another class under right_text would throw ClassCastException here rather than
      // reaching the missing-ID path.
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.seat_view;
      View seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ResignationChoiceGroupBinding((ConstraintLayout) rootView, must, rightText,
          seatView, title);
    }
    // id holds the ID of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
