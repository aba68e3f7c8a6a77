/*
 * Holds typed references to the settings screen's views so callers read fields instead of looking
 * each view up by id. Callers get an instance only through inflate or bind. inflate builds the
 * tree from R.layout.activity_setting and passes its root to bind. bind finds every child by id,
 * binds the included title bar through TitleBarCommonlyBinding, and passes them all to the private
 * constructor. If any child is absent, bind throws instead of returning, so every field of a
 * returned instance is set.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included title bar, so the bar's own views are reached through this nested binding
   * rather than as plain views.
   */
  @NonNull
  public final TitleBarCommonlyBinding newBar;

  @NonNull
  public final TextView settingAbout;

  @NonNull
  public final TextView settingCommonly;

  @NonNull
  public final TextView settingNewMsg;

  @NonNull
  public final ImageView settingOut;

  @NonNull
  public final TextView settingPwdChange;

  /**
   * Typed only as View, so any subtype-specific call needs a cast; the same holds for textView6
   * and textView7.
   */
  @NonNull
  public final View textView3;

  @NonNull
  public final View textView6;

  @NonNull
  public final View textView7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding newBar, @NonNull TextView settingAbout,
      @NonNull TextView settingCommonly, @NonNull TextView settingNewMsg,
      @NonNull ImageView settingOut, @NonNull TextView settingPwdChange,
      @NonNull View textView3, @NonNull View textView6, @NonNull View textView7) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.settingAbout = settingAbout;
    this.settingCommonly = settingCommonly;
    this.settingNewMsg = settingNewMsg;
    this.settingOut = settingOut;
    this.settingPwdChange = settingPwdChange;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the root of activity_setting when inflate
    // was used.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container until the caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done by hand below. When attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.new_bar;
      // Lookups run in a fixed order and stop at the first miss, so if both setting_about and
      // setting_out are absent, the error names setting_about.
      View newBar = ViewBindings.findChildViewById(rootView, id);
      if (newBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before the remaining lookups, so a failure
      // inside the nested bind surfaces before any later child is checked.
      TitleBarCommonlyBinding binding_newBar = TitleBarCommonlyBinding.bind(newBar);

      id = R.id.setting_about;
      TextView settingAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_commonly;
      TextView settingCommonly = ViewBindings.findChildViewById(rootView, id);
      if (settingCommonly == null) {
        break missingId;
      }

      id = R.id.setting_new_msg;
      TextView settingNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (settingNewMsg == null) {
        break missingId;
      }

      id = R.id.setting_out;
      ImageView settingOut = ViewBindings.findChildViewById(rootView, id);
      if (settingOut == null) {
        break missingId;
      }

      id = R.id.setting_pwd_change;
      TextView settingPwdChange = ViewBindings.findChildViewById(rootView, id);
      if (settingPwdChange == null) {
        break missingId;
      }

      id = R.id.textView3;
      View textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      View textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      View textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, as when bind is
      // handed the root of another layout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_newBar, settingAbout,
          settingCommonly, settingNewMsg, settingOut, settingPwdChange, textView3, textView6,
          textView7);
    }
    // Turns the id left by the last assignment into its full resource name, such as
    // com.zm.oa_android:id/setting_out, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
