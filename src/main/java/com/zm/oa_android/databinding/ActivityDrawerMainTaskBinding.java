/*
 * Binds the drawer layout for the main task screen to typed fields. Under a ConstraintLayout root
 * it holds a close control, a content container, five RoundTextViews, a guide view, a Guideline
 * and a title. inflate inflates detached, optionally attaches, then calls bind. bind looks up all
 * eleven ids in the order the fields are declared and keeps the current id, so a failure names the
 * first missing view. It constructs the immutable holder only after every lookup returns non-null,
 * and no nested bindings are involved here.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

import net.csdn.roundview.RoundTextView;

public final class ActivityDrawerMainTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView all;

  @NonNull
  public final ImageTextView close;

  /**
   * A nested ConstraintLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RoundTextView follow;

  @NonNull
  public final View guide;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final RoundTextView left;

  @NonNull
  public final RoundTextView participate;

  @NonNull
  public final RoundTextView responsible;

  @NonNull
  public final RoundTextView right;

  @NonNull
  public final TextView title;

  private ActivityDrawerMainTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView all, @NonNull ImageTextView close, @NonNull ConstraintLayout content,
      @NonNull RoundTextView follow, @NonNull View guide, @NonNull Guideline guideline7,
      @NonNull RoundTextView left, @NonNull RoundTextView participate,
      @NonNull RoundTextView responsible, @NonNull RoundTextView right, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.close = close;
    this.content = content;
    this.follow = follow;
    this.guide = guide;
    this.guideline7 = guideline7;
    this.left = left;
    this.participate = participate;
    this.responsible = responsible;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done below, so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_drawer_main_task, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerMainTaskBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor to the exception at the end, with id naming
    // the view that failed.
    missingId: {
      id = R.id.all;
      RoundTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.close;
      ImageTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.follow;
      RoundTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guideline7;
      // The guideline must still exist in the layout; a layout without it fails binding even
      // though it is invisible.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.left;
      RoundTextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.participate;
      RoundTextView participate = ViewBindings.findChildViewById(rootView, id);
      if (participate == null) {
        break missingId;
      }

      id = R.id.responsible;
      RoundTextView responsible = ViewBindings.findChildViewById(rootView, id);
      if (responsible == null) {
        break missingId;
      }

      id = R.id.right;
      RoundTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityDrawerMainTaskBinding((ConstraintLayout) rootView, all, close, content,
          follow, guide, guideline7, left, participate, responsible, right, title);
    }
    // Example: if only participate is missing, the first seven lookups succeed, the eighth breaks
    // with id at R.id.participate, and its full name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
