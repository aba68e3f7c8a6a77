/*
 * Holds typed references to the views of the fragment_user_companies layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up seven child views by id in a fixed order and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. A binding object can only be obtained through
 * bind, and it exists only if every required view was found; otherwise bind throws, naming the
 * first missing id. All fields are final, so a binding stays tied to the one view tree it was made
 * from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class FragmentUserCompaniesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companiesAvatar;

  @NonNull
  public final TextView companiesCompanyName;

  @NonNull
  public final ConstraintLayout companiesLayout;

  @NonNull
  public final TextView companiesName;

  @NonNull
  public final TextView companiesTop;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView textView101;

  private FragmentUserCompaniesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companiesAvatar, @NonNull TextView companiesCompanyName,
      @NonNull ConstraintLayout companiesLayout, @NonNull TextView companiesName,
      @NonNull TextView companiesTop, @NonNull Guideline guideline6,
      @NonNull TextView textView101) {
    this.rootView = rootView;
    this.companiesAvatar = companiesAvatar;
    this.companiesCompanyName = companiesCompanyName;
    this.companiesLayout = companiesLayout;
    this.companiesName = companiesName;
    this.companiesTop = companiesTop;
    this.guideline6 = guideline6;
    this.textView101 = textView101;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // left to the next step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCompaniesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id still holds the id that failed. For example, if companies_avatar is found
    // but companies_company_name is not, the message names companies_company_name and no later id
    // is checked.
    missingId: {
      id = R.id.companies_avatar;
      ImageView companiesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (companiesAvatar == null) {
        break missingId;
      }

      id = R.id.companies_company_name;
      TextView companiesCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (companiesCompanyName == null) {
        break missingId;
      }

      id = R.id.companies_layout;
      ConstraintLayout companiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (companiesLayout == null) {
        break missingId;
      }

      id = R.id.companies_name;
      TextView companiesName = ViewBindings.findChildViewById(rootView, id);
      if (companiesName == null) {
        break missingId;
      }

      id = R.id.companies_top;
      TextView companiesTop = ViewBindings.findChildViewById(rootView, id);
      if (companiesTop == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of some other type whose children
      // match would fail here with ClassCastException instead of the missing-view error.
      return new FragmentUserCompaniesBinding((ConstraintLayout) rootView, companiesAvatar,
          companiesCompanyName, companiesLayout, companiesName, companiesTop, guideline6,
          textView101);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
