/*
 * Binds the views of the activity_performance_details layout, including two RoundTextView buttons,
 * a RecyclerView and ConstraintLayout helpers, under a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind. bind resolves nine ids in order and wraps bar in a
 * TitleBarCommonlyBinding. It throws, naming the first id it cannot find, if any lookup fails.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityPerformanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * referenced views are shown or hidden together through this field.
   */
  @NonNull
  public final Group bottomLayout;

  @NonNull
  public final RoundTextView confirmButton;

  /**
   * A Guideline is an invisible positioning anchor; it is bound like any other view, and bind
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RoundTextView rejectButton;

  @NonNull
  public final ImageView shadow;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View stubView;

  @NonNull
  public final TextView warningPrompt;

  private ActivityPerformanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull Group bottomLayout,
      @NonNull RoundTextView confirmButton, @NonNull Guideline guideline5,
      @NonNull RecyclerView recycle, @NonNull RoundTextView rejectButton,
      @NonNull ImageView shadow, @NonNull View stubView, @NonNull TextView warningPrompt) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.guideline5 = guideline5;
    this.recycle = recycle;
    this.rejectButton = rejectButton;
    this.shadow = shadow;
    this.stubView = stubView;
    this.warningPrompt = warningPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_performance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; with shadow missing, the six views before it are found, id stays
    // R.id.shadow, and stub_view and warning_prompt are not searched.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      // Group and Guideline are View subclasses in ConstraintLayout, so findChildViewById can
      // return them like ordinary views.
      id = R.id.bottom_layout;
      Group bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.reject_button;
      RoundTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.stub_view;
      View stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.warning_prompt;
      TextView warningPrompt = ViewBindings.findChildViewById(rootView, id);
      if (warningPrompt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPerformanceDetailsBinding((ConstraintLayout) rootView, binding_bar,
          bottomLayout, confirmButton, guideline5, recycle, rejectButton, shadow, stubView,
          warningPrompt);
    }
    // The message carries the resource name of the stored id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
