/*
 * Gives typed access to the views of the activity_wages_setting layout: a LinearLayout root
 * holding a title bar include, a RoundTextView, two MNPasswordEditText fields and an ImageView
 * paired with each. inflate builds the view tree and always hands it to bind. bind verifies six
 * ids in a fixed order before creating the holder. All references are final, so a holder never
 * changes after bind returns it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.weight.MNPasswordEditText;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityWagesSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar is exposed as its own binding, which reaches its inner views.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final MNPasswordEditText confirm;

  @NonNull
  public final ImageView confirmEyes;

  @NonNull
  public final MNPasswordEditText pwd;

  @NonNull
  public final ImageView pwdEyes;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivityWagesSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull MNPasswordEditText confirm, @NonNull ImageView confirmEyes,
      @NonNull MNPasswordEditText pwd, @NonNull ImageView pwdEyes) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.confirm = confirm;
    this.confirmEyes = confirmEyes;
    this.pwd = pwd;
    this.pwdEyes = pwdEyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; false defers any attaching to the next step.
    View root = inflater.inflate(R.layout.activity_wages_setting, parent, false);
    // attachToParent true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Checks run bar, button, confirm, confirm_eyes, pwd, pwd_eyes. confirm is checked before
      // pwd even though the constructor lists confirm fields first too, so a layout missing both
      // reports confirm.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is built right after bar is found, so a failure inside it is raised
      // before any later id is checked.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.confirm;
      MNPasswordEditText confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_eyes;
      ImageView confirmEyes = ViewBindings.findChildViewById(rootView, id);
      if (confirmEyes == null) {
        break missingId;
      }

      id = R.id.pwd;
      MNPasswordEditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      // If pwd_eyes alone is absent, every earlier check passes, and the message names the
      // resource entry pwd_eyes rather than the field pwdEyes.
      id = R.id.pwd_eyes;
      ImageView pwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (pwdEyes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWagesSettingBinding((LinearLayout) rootView, barBinding, button, confirm,
          confirmEyes, pwd, pwdEyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
