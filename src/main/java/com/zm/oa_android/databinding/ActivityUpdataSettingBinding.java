/*
 * Gives typed access to the activity_updata_setting layout: a SeekBar in a FrameLayout with two
 * text views, three update_button views inside a LinearLayout, and a title text. No nested
 * bindings are involved; bind looks up nine ids under the root in a fixed order. It returns an
 * instance only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first id that was not found. Both inflate overloads finish by calling bind on the inflated root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityUpdataSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SeekBar; its id R.id.progressBar is camel case, while the other ids use underscores.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView progressPlan;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView updateButtonCancel;

  @NonNull
  public final TextView updateButtonConfirm;

  @NonNull
  public final View updateButtonLine;

  @NonNull
  public final LinearLayout updateButtonMode;

  @NonNull
  public final TextView updateTitle;

  /**
   * Private; only bind constructs it, passing the views in the same order as the fields.
   */
  private ActivityUpdataSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar progressBar, @NonNull FrameLayout progressLayout,
      @NonNull TextView progressPlan, @NonNull TextView progressText,
      @NonNull TextView updateButtonCancel, @NonNull TextView updateButtonConfirm,
      @NonNull View updateButtonLine, @NonNull LinearLayout updateButtonMode,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressPlan = progressPlan;
    this.progressText = progressText;
    this.updateButtonCancel = updateButtonCancel;
    this.updateButtonConfirm = updateButtonConfirm;
    this.updateButtonLine = updateButtonLine;
    this.updateButtonMode = updateButtonMode;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root instead of the parent; attachToParent
    // then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_updata_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checked in the order progressBar, progress_layout, progress_plan, progress_text, then the
    // four update_button ids and update_title; with only update_title missing, all eight earlier
    // lookups pass and id ends at R.id.update_title.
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

      id = R.id.update_button_cancel;
      TextView updateButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonCancel == null) {
        break missingId;
      }

      id = R.id.update_button_confirm;
      TextView updateButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonConfirm == null) {
        break missingId;
      }

      id = R.id.update_button_line;
      View updateButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonLine == null) {
        break missingId;
      }

      id = R.id.update_button_mode;
      LinearLayout updateButtonMode = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonMode == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUpdataSettingBinding((LinearLayout) rootView, progressBar, progressLayout,
          progressPlan, progressText, updateButtonCancel, updateButtonConfirm, updateButtonLine,
          updateButtonMode, updateTitle);
    }
    // Only a break reaches here; the message uses the full resource name of id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
