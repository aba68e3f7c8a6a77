/*
 * Binds resignation_apply_singnature, a ConstraintLayout row with a signature image, a
 * required-marker image and two text views. inflate builds the tree and calls bind, which looks up
 * the four children in a fixed order and returns them with the root. The first lookup to return
 * null ends the search and produces a NullPointerException naming that ID, so only one missing
 * view is reported per call.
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
 * View binding for R.layout.resignation_apply_singnature
 */
public final class ResignationApplySingnatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applySignature;

  @NonNull
  public final TextView correlationTitle;

  @NonNull
  public final ImageView must;

  @NonNull
  public final TextView title;

  private ResignationApplySingnatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applySignature, @NonNull TextView correlationTitle,
      @NonNull ImageView must, @NonNull TextView title) {
    this.rootView = rootView;
    this.applySignature = applySignature;
    this.correlationTitle = correlationTitle;
    this.must = must;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationApplySingnatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationApplySingnatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the optional addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.resignation_apply_singnature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationApplySingnatureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If apply_signature and title were both absent, the
    // break at the first check leaves id as R.id.apply_signature, and the title lookup never runs.
    missingId: {
      id = R.id.apply_signature;
      ImageView applySignature = ViewBindings.findChildViewById(rootView, id);
      if (applySignature == null) {
        break missingId;
      }

      id = R.id.correlation_title;
      TextView correlationTitle = ViewBindings.findChildViewById(rootView, id);
      if (correlationTitle == null) {
        break missingId;
      }

      id = R.id.must;
      ImageView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Returned only when all four children were found, matching the NonNull annotations on the
      // fields.
      return new ResignationApplySingnatureBinding((ConstraintLayout) rootView, applySignature,
          correlationTitle, must, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
