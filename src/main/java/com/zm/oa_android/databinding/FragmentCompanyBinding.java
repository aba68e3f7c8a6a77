/*
 * Gives typed access to the fragment_company layout: three text views, a horizontal container, and
 * a list, all under a ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate overloads or hand an existing root to bind. Both paths end in bind, which checks
 * every required child and builds the instance from the found views. Because every field is final
 * and non-null, code holding a binding can use any child without a null check.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The next five fields are direct handles to children of the root, each found by its layout ID
   * during bind.
   */
  @NonNull
  public final TextView companyCompany;

  @NonNull
  public final TextView companyContact;

  @NonNull
  public final LinearLayout companyContractTop;

  @NonNull
  public final TextView companyDepartment;

  @NonNull
  public final RecyclerView companyRecycle;

  private FragmentCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyCompany, @NonNull TextView companyContact,
      @NonNull LinearLayout companyContractTop, @NonNull TextView companyDepartment,
      @NonNull RecyclerView companyRecycle) {
    this.rootView = rootView;
    this.companyCompany = companyCompany;
    this.companyContact = companyContact;
    this.companyContractTop = companyContractTop;
    this.companyDepartment = companyDepartment;
    this.companyRecycle = companyRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here, because attachToRoot is false; attaching
    // happens on the next lines when requested, so a true flag expects a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id left on the failing child. The exception
    // message comes from that ID's resource name. With company_contact and company_recycle both
    // missing, the message names company_contact, because lookups stop at the first failure.
    missingId: {
      id = R.id.company_company;
      TextView companyCompany = ViewBindings.findChildViewById(rootView, id);
      if (companyCompany == null) {
        break missingId;
      }

      id = R.id.company_contact;
      TextView companyContact = ViewBindings.findChildViewById(rootView, id);
      if (companyContact == null) {
        break missingId;
      }

      id = R.id.company_contract_top;
      LinearLayout companyContractTop = ViewBindings.findChildViewById(rootView, id);
      if (companyContractTop == null) {
        break missingId;
      }

      id = R.id.company_department;
      TextView companyDepartment = ViewBindings.findChildViewById(rootView, id);
      if (companyDepartment == null) {
        break missingId;
      }

      id = R.id.company_recycle;
      RecyclerView companyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (companyRecycle == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException at this cast rather than
      // the missing-view error.
      return new FragmentCompanyBinding((ConstraintLayout) rootView, companyCompany, companyContact,
          companyContractTop, companyDepartment, companyRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
