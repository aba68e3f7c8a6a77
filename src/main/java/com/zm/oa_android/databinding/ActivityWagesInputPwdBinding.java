/*
 * Gives typed access to the views of the activity_wages_input_pwd layout: a FrameLayout root
 * holding a title bar include, a RoundTextView, two TextViews, a LinearLayout, an
 * MNPasswordEditText and an ImageView. Callers obtain an instance via inflate or bind, and inflate
 * always finishes in bind. bind checks seven ids in turn and throws on the first gap. Otherwise it
 * wraps the found views in an immutable holder whose root comes back from getRoot.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.weight.MNPasswordEditText;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityWagesInputPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included title bar is wrapped in its own binding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MNPasswordEditText pwd;

  @NonNull
  public final ImageView pwdEyes;

  /**
   * Only bind calls this, so every argument has already been checked as present.
   */
  private ActivityWagesInputPwdBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull TextView forget, @NonNull TextView hint, @NonNull LinearLayout layout,
      @NonNull MNPasswordEditText pwd, @NonNull ImageView pwdEyes) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.forget = forget;
    this.hint = hint;
    this.layout = layout;
    this.pwd = pwd;
    this.pwdEyes = pwdEyes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below, if asked.
    View root = inflater.inflate(R.layout.activity_wages_input_pwd, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so that pairing needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesInputPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Order of checks: bar, button, forget, hint, layout, pwd, pwd_eyes. Only the first absent
      // id is reported, even when several are missing.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pwd;
      MNPasswordEditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      // The id is pwd_eyes while the field is pwdEyes. If this view is absent, the message names
      // pwd_eyes, the resource entry, not the Java field.
      id = R.id.pwd_eyes;
      ImageView pwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (pwdEyes == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout. A different root type throws ClassCastException at
      // this cast.
      return new ActivityWagesInputPwdBinding((FrameLayout) rootView, barBinding, button, forget,
          hint, layout, pwd, pwdEyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
