/*
 * inflate builds the dialog_learning_centert_screen tree and passes its root to bind, which finds
 * six views by id in field order and hands them to the private constructor. bottomLayout, left and
 * right are all searched from the root, not from one another, so their nesting does not affect the
 * lookups. The first absent id ends bind with a NullPointerException that names it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

/**
 * Binds dialog_learning_centert_screen: the learning centre filter: title, close, the choices (recycle) and the reset/confirm buttons (left, right) in bottomLayout.
 */
public final class DialogLearningCentertScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Bound as a LinearLayout, so a view with this id of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * Only bind calls this, after all six lookups returned views.
   */
  private DialogLearningCentertScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView close, @NonNull RecyclerView recycle, @NonNull LinearLayout bottomLayout, @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.title = title;
    this.close = close;
    this.recycle = recycle;
    this.bottomLayout = bottomLayout;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningCentertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, using parent only for layout params, then calls addView when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static DialogLearningCentertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_learning_centert_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so a break from missingId leaves it at the failed id. Example:
   * with title, close and recycle present but bottom_layout absent, the message names
   * bottom_layout, and left and right are not searched.
   */
  @NonNull
  public static DialogLearningCentertScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types fail here with ClassCastException.
      return new DialogLearningCentertScreenBinding((LinearLayout) rootView, title, close, recycle, bottomLayout, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
