/*
 * Binds resignation_edit_text, a ConstraintLayout form row. The row pairs a title, a marker and a
 * right-hand text with an EditText inside a RoundFrameLayout, plus a second correlation title and
 * marker gathered by a ConstraintLayout Group. Callers inflate or bind, then read or fill input
 * and toggle the correlation views through their fields. bind resolves nine children in a fixed
 * order and returns them with the root, or throws a NullPointerException naming the first ID it
 * did not find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundFrameLayout;

/**
 * View binding for R.layout.resignation_edit_text
 */
public final class ResignationEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a view with an ID, so it is looked up like the others.
   * Changing its visibility affects the views it references in the layout.
   */
  @NonNull
  public final Group correlationGroup;

  @NonNull
  public final ImageView correlationMust;

  @NonNull
  public final TextView correlationTitle;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final ImageView must;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View seatView;

  @NonNull
  public final TextView title;

  private ResignationEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group correlationGroup, @NonNull ImageView correlationMust,
      @NonNull TextView correlationTitle, @NonNull EditText input,
      @NonNull RoundFrameLayout inputLayout, @NonNull ImageView must, @NonNull TextView rightText,
      @NonNull View seatView, @NonNull TextView title) {
    this.rootView = rootView;
    this.correlationGroup = correlationGroup;
    this.correlationMust = correlationMust;
    this.correlationTitle = correlationTitle;
    this.input = input;
    this.inputLayout = inputLayout;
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
  public static ResignationEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is added only by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.resignation_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, not layout order. With both input and title missing,
    // the break after the input lookup leaves id as R.id.input, so title is never checked.
    missingId: {
      id = R.id.correlation_group;
      Group correlationGroup = ViewBindings.findChildViewById(rootView, id);
      if (correlationGroup == null) {
        break missingId;
      }

      id = R.id.correlation_must;
      ImageView correlationMust = ViewBindings.findChildViewById(rootView, id);
      if (correlationMust == null) {
        break missingId;
      }

      id = R.id.correlation_title;
      TextView correlationTitle = ViewBindings.findChildViewById(rootView, id);
      if (correlationTitle == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.must;
      ImageView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.seat_view;
      // seat_view may hold any View subclass, since no narrower type is required here.
      View seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every NonNull field gets a real view.
      return new ResignationEditTextBinding((ConstraintLayout) rootView, correlationGroup,
          correlationMust, correlationTitle, input, inputLayout, must, rightText, seatView, title);
    }
    // Converts the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
