/*
 * Binds the top_statistical_summary layout, a ConstraintLayout with two LinearLayouts, two
 * Guidelines, seven TextViews and one ImageTextView, to public final fields. inflate builds the
 * tree and passes its root to bind. bind looks up all twelve children one after another and
 * constructs the holder only when none is null. When a lookup fails, bind leaves the labelled
 * block with id still holding that child's id, so the error names exactly the first view not
 * found.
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

public final class TopStatisticalSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout early;

  /**
   * Guidelines are fields too, so they are required: a layout without guideline11 fails bind like
   * any other missing widget.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final LinearLayout late;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Typed as ImageTextView rather than TextView, so the view with this id must be of that class or
   * a subclass.
   */
  @NonNull
  public final ImageTextView textView42;

  /**
   * Argument order must match the order bind passes them; several adjacent slots share the
   * TextView type, so swapping two of them would still compile.
   */
  private TopStatisticalSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout early, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull LinearLayout late, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull ImageTextView textView42) {
    this.rootView = rootView;
    this.early = early;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.late = late;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStatisticalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStatisticalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.top_statistical_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStatisticalSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.early;
      // Each lookup is cast to its declared type on assignment; a child with the right id but the
      // wrong class throws ClassCastException here instead of the missing-view error.
      LinearLayout early = ViewBindings.findChildViewById(rootView, id);
      if (early == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.late;
      LinearLayout late = ViewBindings.findChildViewById(rootView, id);
      if (late == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      // This is the last check; reaching the return means every one of the twelve lookups found
      // its view.
      ImageTextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      return new TopStatisticalSummaryBinding((ConstraintLayout) rootView, early, guideline11,
          guideline12, late, textView33, textView34, textView37, textView38, textView39, textView40,
          textView41, textView42);
    }
    // Reached only by a break, so id is the first failing one; for a missing late view, the
    // message ends in id/late.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
