/*
 * Holds typed references to the views of the activity_login layout so callers can use them without
 * looking each one up again. Callers get an instance from one of the inflate methods, which build
 * the layout and pass its root to bind, or call bind directly on a view tree that is already
 * inflated. bind looks up each of the 27 child views by id in a fixed order, and the private
 * constructor only stores what bind found, so every public field is non-null once an instance
 * exists. The first absent view stops binding with a NullPointerException that names its id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is typed FrameLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgGroup;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox confirmEyes;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final ImageView forgetBack;

  @NonNull
  public final ImageView forgetBtn;

  @NonNull
  public final EditText forgetCode;

  @NonNull
  public final CheckBox forgetEyes;

  @NonNull
  public final TextView forgetGetCode;

  @NonNull
  public final FrameLayout forgetLayout;

  @NonNull
  public final EditText forgetPhone;

  @NonNull
  public final ImageView forgetPhoneClear;

  @NonNull
  public final EditText forgetPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView icPhoneClear;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final CheckBox loginPrivacy;

  @NonNull
  public final TextView loginPrivacyUrl;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final ImageView pwdEyes;

  @NonNull
  public final FrameLayout pwdEyesLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * Many parameters share a type (seven EditText, four CheckBox, several ImageView and TextView),
   * so swapping two of them in the call from bind would still compile but would wire fields to the
   * wrong views.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgGroup,
      @NonNull TextView btnLogin, @NonNull CheckBox confirmEyes, @NonNull EditText confirmPwd,
      @NonNull ImageView forgetBack, @NonNull ImageView forgetBtn, @NonNull EditText forgetCode,
      @NonNull CheckBox forgetEyes, @NonNull TextView forgetGetCode,
      @NonNull FrameLayout forgetLayout, @NonNull EditText forgetPhone,
      @NonNull ImageView forgetPhoneClear, @NonNull EditText forgetPwd, @NonNull TextView getCode,
      @NonNull ImageView icPhoneClear, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull CheckBox loginCheck,
      @NonNull EditText loginCode, @NonNull TextView loginForget, @NonNull FrameLayout loginLayout,
      @NonNull EditText loginPhone, @NonNull CheckBox loginPrivacy,
      @NonNull TextView loginPrivacyUrl, @NonNull EditText loginPwd, @NonNull ImageView pwdEyes,
      @NonNull FrameLayout pwdEyesLayout) {
    this.rootView = rootView;
    this.bgGroup = bgGroup;
    this.btnLogin = btnLogin;
    this.confirmEyes = confirmEyes;
    this.confirmPwd = confirmPwd;
    this.forgetBack = forgetBack;
    this.forgetBtn = forgetBtn;
    this.forgetCode = forgetCode;
    this.forgetEyes = forgetEyes;
    this.forgetGetCode = forgetGetCode;
    this.forgetLayout = forgetLayout;
    this.forgetPhone = forgetPhone;
    this.forgetPhoneClear = forgetPhoneClear;
    this.forgetPwd = forgetPwd;
    this.getCode = getCode;
    this.icPhoneClear = icPhoneClear;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.loginCheck = loginCheck;
    this.loginCode = loginCode;
    this.loginForget = loginForget;
    this.loginLayout = loginLayout;
    this.loginPhone = loginPhone;
    this.loginPrivacy = loginPrivacy;
    this.loginPrivacyUrl = loginPrivacyUrl;
    this.loginPwd = loginPwd;
    this.pwdEyes = pwdEyes;
    this.pwdEyesLayout = pwdEyesLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object on every call; the binding never builds or replaces views after
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root, and LayoutInflater then ignores the
    // layout params declared on the root element because there is no parent to build them for.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent only supplies layout
    // params here. Passing true would make inflate return the parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so the code after the labeled block can
    // name the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips every later lookup. Because the block
    // ends in a return, the code after it runs only after such a break.
    missingId: {
      id = R.id.bg_group;
      // findChildViewById searches the views beneath rootView and yields null when none has the
      // id. A view that has the id but is of another class fails with a ClassCastException at the
      // assignment, not with the missing-id message.
      ImageView bgGroup = ViewBindings.findChildViewById(rootView, R.id.bg_group);
      if (bgGroup == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.confirm_eyes;
      CheckBox confirmEyes = ViewBindings.findChildViewById(rootView, R.id.confirm_eyes);
      if (confirmEyes == null) {
        break missingId;
      }

      id = R.id.confirm_pwd;
      EditText confirmPwd = ViewBindings.findChildViewById(rootView, R.id.confirm_pwd);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.forget_back;
      ImageView forgetBack = ViewBindings.findChildViewById(rootView, R.id.forget_back);
      if (forgetBack == null) {
        break missingId;
      }

      id = R.id.forget_btn;
      ImageView forgetBtn = ViewBindings.findChildViewById(rootView, R.id.forget_btn);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.forget_code;
      EditText forgetCode = ViewBindings.findChildViewById(rootView, R.id.forget_code);
      if (forgetCode == null) {
        break missingId;
      }

      id = R.id.forget_eyes;
      CheckBox forgetEyes = ViewBindings.findChildViewById(rootView, R.id.forget_eyes);
      if (forgetEyes == null) {
        break missingId;
      }

      id = R.id.forget_get_code;
      TextView forgetGetCode = ViewBindings.findChildViewById(rootView, R.id.forget_get_code);
      if (forgetGetCode == null) {
        break missingId;
      }

      id = R.id.forget_layout;
      FrameLayout forgetLayout = ViewBindings.findChildViewById(rootView, R.id.forget_layout);
      if (forgetLayout == null) {
        break missingId;
      }

      id = R.id.forget_phone;
      EditText forgetPhone = ViewBindings.findChildViewById(rootView, R.id.forget_phone);
      if (forgetPhone == null) {
        break missingId;
      }

      id = R.id.forget_phone_clear;
      // Lookups continue in the same pattern; their order decides which id is reported when more
      // than one view is absent.
      ImageView forgetPhoneClear = ViewBindings.findChildViewById(rootView, R.id.forget_phone_clear);
      if (forgetPhoneClear == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      EditText forgetPwd = ViewBindings.findChildViewById(rootView, R.id.forget_pwd);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, R.id.get_code);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.icPhoneClear;
      ImageView icPhoneClear = ViewBindings.findChildViewById(rootView, R.id.icPhoneClear);
      if (icPhoneClear == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, R.id.login_check);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, R.id.login_code);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_forget;
      TextView loginForget = ViewBindings.findChildViewById(rootView, R.id.login_forget);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, R.id.login_phone);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      CheckBox loginPrivacy = ViewBindings.findChildViewById(rootView, R.id.login_privacy);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_privacy_url;
      TextView loginPrivacyUrl = ViewBindings.findChildViewById(rootView, R.id.login_privacy_url);
      if (loginPrivacyUrl == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, R.id.login_pwd);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.pwd_eyes;
      ImageView pwdEyes = ViewBindings.findChildViewById(rootView, R.id.pwd_eyes);
      if (pwdEyes == null) {
        break missingId;
      }

      id = R.id.pwd_eyes_layout;
      FrameLayout pwdEyesLayout = ViewBindings.findChildViewById(rootView, R.id.pwd_eyes_layout);
      if (pwdEyesLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a FrameLayout, even when all 27
      // children were found.
      return new ActivityLoginBinding((FrameLayout) rootView, bgGroup, btnLogin, confirmEyes,
          confirmPwd, forgetBack, forgetBtn, forgetCode, forgetEyes, forgetGetCode, forgetLayout,
          forgetPhone, forgetPhoneClear, forgetPwd, getCode, icPhoneClear, linearLayout2,
          linearLayout3, loginCheck, loginCode, loginForget, loginLayout, loginPhone, loginPrivacy,
          loginPrivacyUrl, loginPwd, pwdEyes, pwdEyesLayout);
    }
    // Example: if forget_pwd is the first absent view, id still equals R.id.forget_pwd here. The
    // message names forget_pwd even if later views such as login_pwd are also missing, because
    // their lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
