/*
 * Binds the drawer layout for the main work screen to typed fields. Under a ConstraintLayout root
 * it holds a close control, a LinearLayout content area, a HeaderView drawer body, two
 * RoundTextViews, a Guideline and a shadow TextView. inflate inflates detached and optionally
 * attaches before calling bind. bind looks up seven ids in declaration order and throws on the
 * first one absent, so a returned instance has every field non-null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;
import com.zm.oa_android.weight.work_drawer.HeaderView;

import net.csdn.roundview.RoundTextView;

public final class ActivityDrawerMainWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView close;

  @NonNull
  public final LinearLayout content;

  /**
   * Custom header view bound with its concrete type, so callers get its own methods without a
   * cast.
   */
  @NonNull
  public final HeaderView drawerContent;

  @NonNull
  public final RoundTextView left;

  /**
   * Named line but typed Guideline; a view with this id of another type fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final RoundTextView right;

  @NonNull
  public final TextView shadow;

  private ActivityDrawerMainWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView close, @NonNull LinearLayout content,
      @NonNull HeaderView drawerContent, @NonNull RoundTextView left, @NonNull Guideline line,
      @NonNull RoundTextView right, @NonNull TextView shadow) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.drawerContent = drawerContent;
    this.left = left;
    this.line = line;
    this.right = right;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the manual attach below keeps the layout root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.activity_drawer_main_work, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerMainWorkBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early on any null lookup skips construction, and id keeps the failing
    // lookup's id.
    missingId: {
      id = R.id.close;
      ImageTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      HeaderView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.left;
      RoundTextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right;
      RoundTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.shadow;
      TextView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityDrawerMainWorkBinding((ConstraintLayout) rootView, close, content,
          drawerContent, left, line, right, shadow);
    }
    // Example: without drawer_content, close and content pass, the third lookup returns null, and
    // the message names drawer_content's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
