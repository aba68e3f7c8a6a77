/*
 * Binds the activity_contract layout: inflate builds the view tree from the layout resource and
 * passes the root to bind, which finds the title bar, one ImageView and thirteen TextViews by id
 * and hands them to the private constructor. Lookups run in the order of the fields. The first
 * absent id stops bind with a NullPointerException, so no partly filled binding is ever returned.
 * Callers place the tree through getRoot and work with the views through the final fields.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

/**
 * Binding for R.layout.activity_contract: a colleague's contact card.
 */
public final class ActivityContractBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar; it is found as a plain View and passed to
   * TitleBarCommonlyBinding.bind rather than stored directly.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final ImageView userAvatar;

  /**
   * textView19 through textView51 are bound by ids with the same names and are required exactly
   * like the user_ views.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView userAddContact;

  @NonNull
  public final TextView userCompany;

  @NonNull
  public final TextView userDepartment;

  @NonNull
  public final TextView userEdit;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userTopName;

  @NonNull
  public final TextView userWork;

  /**
   * Only bind calls this, with every looked-up view already checked for null.
   */
  private ActivityContractBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommonlyBinding bar, @NonNull ImageView userAvatar, @NonNull TextView textView19, @NonNull TextView textView26, @NonNull TextView textView47, @NonNull TextView textView49, @NonNull TextView textView51, @NonNull TextView userAddContact, @NonNull TextView userCompany, @NonNull TextView userDepartment, @NonNull TextView userEdit, @NonNull TextView userName, @NonNull TextView userPhone, @NonNull TextView userTopName, @NonNull TextView userWork) {
    this.rootView = rootView;
    this.bar = bar;
    this.userAvatar = userAvatar;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.userAddContact = userAddContact;
    this.userCompany = userCompany;
    this.userDepartment = userDepartment;
    this.userEdit = userEdit;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userTopName = userTopName;
    this.userWork = userWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and nothing attached, so the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps the parent's layout params while
   * leaving attachment to the flag; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and breaks out of missingId on null, so the exception always reports
   * the first missing view in field order. Example: a layout lacking both user_edit and user_phone
   * fails on user_edit, the earlier of the two.
   */
  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists or rootView is not a ViewGroup.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.user_add_contact;
      TextView userAddContact = ViewBindings.findChildViewById(rootView, id);
      if (userAddContact == null) {
        break missingId;
      }

      id = R.id.user_company;
      TextView userCompany = ViewBindings.findChildViewById(rootView, id);
      if (userCompany == null) {
        break missingId;
      }

      id = R.id.user_department;
      TextView userDepartment = ViewBindings.findChildViewById(rootView, id);
      if (userDepartment == null) {
        break missingId;
      }

      id = R.id.user_edit;
      TextView userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_top_name;
      TextView userTopName = ViewBindings.findChildViewById(rootView, id);
      if (userTopName == null) {
        break missingId;
      }

      id = R.id.user_work;
      TextView userWork = ViewBindings.findChildViewById(rootView, id);
      if (userWork == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityContractBinding((LinearLayout) rootView, binding_bar, userAvatar, textView19, textView26, textView47, textView49, textView51, userAddContact, userCompany, userDepartment, userEdit, userName, userPhone, userTopName, userWork);
    }
    // Reports the missing id by its resource name rather than its number, so the message is
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
