/*
 * Gives typed access to the views of the activity_wages_input_code layout: a FrameLayout root with
 * a title bar include, a RoundTextView, an MNPasswordEditText and three TextViews. inflate creates
 * the view tree and hands it to bind. bind finds each required child in a fixed order and builds
 * the instance only when all six are present. Every field is final and set once in the private
 * constructor.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.weight.MNPasswordEditText;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityWagesInputCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a nested binding because the title bar is an included layout with its own views.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final MNPasswordEditText code;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView show;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityWagesInputCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull MNPasswordEditText code, @NonNull TextView phone, @NonNull TextView reset,
      @NonNull TextView show) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.code = code;
    this.phone = phone;
    this.reset = reset;
    this.show = show;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized for a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_wages_input_code, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesInputCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Checks run bar, button, code, phone, reset, show. For example, with reset and show both
      // absent, the loop breaks on reset, and the message ends with a name of the form
      // package:id/reset.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is built as soon as bar is found, so any failure inside it surfaces
      // before the later ids are checked.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.code;
      MNPasswordEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ActivityWagesInputCodeBinding((FrameLayout) rootView, barBinding, button, code,
          phone, reset, show);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
