/*
 * Binds the view_performance_details_bottom layout, a ConstraintLayout root with nine required
 * TextViews whose ids run from comment_text to self_comment_points. Callers inflate through either
 * overload or call bind on an existing root. bind resolves all nine ids in a fixed order and
 * builds the binding only when every one is found. All fields are final and set once in the
 * private constructor, so a binding always refers to the views it was created from.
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

public final class ViewPerformanceDetailsBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView minusPoints;

  @NonNull
  public final TextView performanceComment;

  @NonNull
  public final TextView performanceCommentPoints;

  @NonNull
  public final TextView plusMinusPointsTitle;

  @NonNull
  public final TextView plusPoints;

  @NonNull
  public final TextView selfComment;

  @NonNull
  public final TextView selfCommentPoints;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ViewPerformanceDetailsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentText, @NonNull TextView commentTitle, @NonNull TextView minusPoints,
      @NonNull TextView performanceComment, @NonNull TextView performanceCommentPoints,
      @NonNull TextView plusMinusPointsTitle, @NonNull TextView plusPoints,
      @NonNull TextView selfComment, @NonNull TextView selfCommentPoints) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTitle = commentTitle;
    this.minusPoints = minusPoints;
    this.performanceComment = performanceComment;
    this.performanceCommentPoints = performanceCommentPoints;
    this.plusMinusPointsTitle = plusMinusPointsTitle;
    this.plusPoints = plusPoints;
    this.selfComment = selfComment;
    this.selfCommentPoints = selfCommentPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPerformanceDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPerformanceDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching happens only through the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_performance_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPerformanceDetailsBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The nine lookups go in alphabetical id order. Changing that order changes only which id is
      // named when several are missing, not whether binding succeeds.
      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.minus_points;
      TextView minusPoints = ViewBindings.findChildViewById(rootView, id);
      if (minusPoints == null) {
        break missingId;
      }

      id = R.id.performance_comment;
      TextView performanceComment = ViewBindings.findChildViewById(rootView, id);
      if (performanceComment == null) {
        break missingId;
      }

      id = R.id.performance_comment_points;
      TextView performanceCommentPoints = ViewBindings.findChildViewById(rootView, id);
      if (performanceCommentPoints == null) {
        break missingId;
      }

      id = R.id.plus_minus_points_title;
      TextView plusMinusPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusPointsTitle == null) {
        break missingId;
      }

      id = R.id.plus_points;
      TextView plusPoints = ViewBindings.findChildViewById(rootView, id);
      if (plusPoints == null) {
        break missingId;
      }

      id = R.id.self_comment;
      TextView selfComment = ViewBindings.findChildViewById(rootView, id);
      if (selfComment == null) {
        break missingId;
      }

      id = R.id.self_comment_points;
      TextView selfCommentPoints = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentPoints == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. It runs only after all nine lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new ViewPerformanceDetailsBottomBinding((ConstraintLayout) rootView, commentText,
          commentTitle, minusPoints, performanceComment, performanceCommentPoints,
          plusMinusPointsTitle, plusPoints, selfComment, selfCommentPoints);
    }
    // Example: if comment_text and comment_title exist but minus_points does not, id is
    // R.id.minus_points at the break, and the six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
