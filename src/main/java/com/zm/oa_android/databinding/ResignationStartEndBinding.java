/*
 * Binds resignation_start_end, a ConstraintLayout row for a time range. It holds start and end
 * RoundTextViews separated by a line view, plus a title, a marker, a right-hand text, seatView and
 * a Group with its correlation title and marker. Inflation always passes through bind, which looks
 * up ten children in alphabetical ID order and returns them with the root. If any are absent, the
 * first missing one in that order ends the search and is named in a thrown NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

/**
 * View binding for R.layout.resignation_start_end
 */
public final class ResignationStartEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a view with its own ID, so it is found like the other children. Its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group correlationGroup;

  @NonNull
  public final ImageView correlationMust;

  @NonNull
  public final TextView correlationTitle;

  @NonNull
  public final RoundTextView endTime;

  /**
   * Typed as plain View, like seatView, so any view class under that ID binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView must;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View seatView;

  @NonNull
  public final RoundTextView startTime;

  @NonNull
  public final TextView title;

  private ResignationStartEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group correlationGroup, @NonNull ImageView correlationMust,
      @NonNull TextView correlationTitle, @NonNull RoundTextView endTime, @NonNull View line,
      @NonNull ImageView must, @NonNull TextView rightText, @NonNull View seatView,
      @NonNull RoundTextView startTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.correlationGroup = correlationGroup;
    this.correlationMust = correlationMust;
    this.correlationTitle = correlationTitle;
    this.endTime = endTime;
    this.line = line;
    this.must = must;
    this.rightText = rightText;
    this.seatView = seatView;
    this.startTime = startTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only borrows parent for layout params; addView below
    // performs the attach when asked.
    View root = inflater.inflate(R.layout.resignation_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationStartEndBinding bind(@NonNull View rootView) {
    int id;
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

      // endTime is looked up before startTime because of the alphabetical order, so with both
      // missing the message names end_time.
      id = R.id.end_time;
      RoundTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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
      View seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.start_time;
      // findChildViewById casts to the variable's type, so a view under start_time that is not a
      // RoundTextView throws ClassCastException here instead of the missing-ID error.
      RoundTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order follows the constructor, which puts endTime before startTime. Swapping them
      // would still compile, because both are RoundTextView.
      return new ResignationStartEndBinding((ConstraintLayout) rootView, correlationGroup,
          correlationMust, correlationTitle, endTime, line, must, rightText, seatView, startTime,
          title);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
