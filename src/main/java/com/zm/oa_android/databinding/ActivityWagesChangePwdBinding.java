/*
 * Gives typed access to the activity_wages_change_pwd layout: a title bar wrapped in its own
 * binding, a round button, three MNPasswordEditText fields (old, newPwd, confirm) and three
 * ImageViews. bind resolves eight ids in a fixed order and builds the object only when all are
 * found, otherwise throwing a NullPointerException naming the first missing one. Both inflate
 * overloads end in that bind call. The root is a FrameLayout, unlike the LinearLayout or
 * ConstraintLayout roots of the other bindings here.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.weight.MNPasswordEditText;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityWagesChangePwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final MNPasswordEditText confirm;

  @NonNull
  public final ImageView confirmEyes;

  @NonNull
  public final ImageView newEyes;

  /**
   * The field is newPwd while its id is new_pwd; bind maps that id to this field.
   */
  @NonNull
  public final MNPasswordEditText newPwd;

  @NonNull
  public final MNPasswordEditText old;

  @NonNull
  public final ImageView oldEyes;

  /**
   * Private; bind passes the views in field order after every lookup succeeds.
   */
  private ActivityWagesChangePwdBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull MNPasswordEditText confirm, @NonNull ImageView confirmEyes,
      @NonNull ImageView newEyes, @NonNull MNPasswordEditText newPwd,
      @NonNull MNPasswordEditText old, @NonNull ImageView oldEyes) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.confirm = confirm;
    this.confirmEyes = confirmEyes;
    this.newEyes = newEyes;
    this.newPwd = newPwd;
    this.old = old;
    this.oldEyes = oldEyes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root; addView below handles attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_wages_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesChangePwdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go bar, button, confirm, confirm_eyes, new_eyes, new_pwd, old, old_eyes, so a
    // missing confirm is reported before a missing old.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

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

      id = R.id.new_eyes;
      ImageView newEyes = ViewBindings.findChildViewById(rootView, id);
      if (newEyes == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      MNPasswordEditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.old;
      MNPasswordEditText old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      id = R.id.old_eyes;
      ImageView oldEyes = ViewBindings.findChildViewById(rootView, id);
      if (oldEyes == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityWagesChangePwdBinding((FrameLayout) rootView, binding_bar, button, confirm,
          confirmEyes, newEyes, newPwd, old, oldEyes);
    }
    // Only a break reaches here, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
