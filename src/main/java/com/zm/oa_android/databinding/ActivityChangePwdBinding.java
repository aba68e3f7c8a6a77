/*
 * Gives typed access to the activity_change_pwd layout under a LinearLayout root. The layout holds
 * three EditText fields (old, newPwd, confirm), three CheckBox fields (oldEyes, newEyes,
 * confirmEyes), an ImageView and an included title bar. inflate creates the tree, and bind
 * resolves all eight children in a fixed order, throwing with the id of the first one missing. The
 * bar include is wrapped in a TitleBarCommonlyBinding before the other lookups run, so a broken
 * title bar fails the whole bind. Views are only collected here; their behavior is wired by the
 * code that uses the binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final ImageView changeButton;

  @NonNull
  public final EditText confirm;

  @NonNull
  public final CheckBox confirmEyes;

  @NonNull
  public final CheckBox newEyes;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final EditText old;

  @NonNull
  public final CheckBox oldEyes;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull ImageView changeButton,
      @NonNull EditText confirm, @NonNull CheckBox confirmEyes, @NonNull CheckBox newEyes,
      @NonNull EditText newPwd, @NonNull EditText old, @NonNull CheckBox oldEyes) {
    this.rootView = rootView;
    this.bar = bar;
    this.changeButton = changeButton;
    this.confirm = confirm;
    this.confirmEyes = confirmEyes;
    this.newEyes = newEyes;
    this.newPwd = newPwd;
    this.old = old;
    this.oldEyes = oldEyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view manually; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last id that was looked up.
    int id;
    missingId: {
      // The bar lookup comes first, so a missing bar is reported before any of the input fields.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the included layout can throw on its own missing children before change_button is
      // looked up.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.change_button;
      ImageView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      EditText confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_eyes;
      CheckBox confirmEyes = ViewBindings.findChildViewById(rootView, id);
      if (confirmEyes == null) {
        break missingId;
      }

      id = R.id.new_eyes;
      CheckBox newEyes = ViewBindings.findChildViewById(rootView, id);
      if (newEyes == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.old;
      EditText old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      id = R.id.old_eyes;
      CheckBox oldEyes = ViewBindings.findChildViewById(rootView, id);
      if (oldEyes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root class throws ClassCastException.
      return new ActivityChangePwdBinding((LinearLayout) rootView, barBinding, changeButton,
          confirm, confirmEyes, newEyes, newPwd, old, oldEyes);
    }
    // Only reached through a break, so id still holds the resource whose lookup returned null,
    // reported in full package:id/name form such as one ending in id/old_eyes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
