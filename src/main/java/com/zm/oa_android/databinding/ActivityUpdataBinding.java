/*
 * Binds the update screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_updata and passes its root to bind, which finds seven child views by id and
 * keeps them with the LinearLayout root. Callers can inflate here or hand an already inflated root
 * to bind. Both paths end in the private constructor, so each field is assigned once and none is
 * null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView progressPlan;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView updateButtonLayout;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUpdataBinding(@NonNull LinearLayout rootView, @NonNull SeekBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull TextView progressPlan,
      @NonNull TextView progressText, @NonNull CardView updateButtonLayout,
      @NonNull TextView updateContent, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressPlan = progressPlan;
    this.progressText = progressText;
    this.updateButtonLayout = updateButtonLayout;
    this.updateContent = updateContent;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose. The parent still supplies
    // layout params, the explicit addView below does the attaching, and the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_updata, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the view that was not found. Lookups run in order, so only the first absent view is
    // reported. For example, if progress_plan is absent, the first two lookups succeed, id is
    // R.id.progress_plan, and the exception names that resource.
    missingId: {
      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_plan;
      TextView progressPlan = ViewBindings.findChildViewById(rootView, id);
      if (progressPlan == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.update_button_layout;
      CardView updateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLayout == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root passed to bind
      // throws ClassCastException here.
      return new ActivityUpdataBinding((LinearLayout) rootView, progressBar, progressLayout,
          progressPlan, progressText, updateButtonLayout, updateContent, updateTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
