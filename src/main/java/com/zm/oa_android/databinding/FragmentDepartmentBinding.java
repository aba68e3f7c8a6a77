/*
 * Gives typed access to the fragment_department layout: three text views, a list, and a
 * LinearLayout named by its plain ID linearLayout4, under a ConstraintLayout root. inflate creates
 * the view tree and passes its root to bind. bind finds each of the five children by ID and either
 * returns the filled binding or throws for the first one it can't find. The field names follow the
 * layout IDs, so renaming an ID in the layout renames the field used by callers.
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

public final class FragmentDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departCompany;

  @NonNull
  public final TextView departContact;

  @NonNull
  public final TextView departDepartment;

  @NonNull
  public final RecyclerView departRecycle;

  @NonNull
  public final LinearLayout linearLayout4;

  private FragmentDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView departCompany, @NonNull TextView departContact,
      @NonNull TextView departDepartment, @NonNull RecyclerView departRecycle,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.departCompany = departCompany;
    this.departContact = departContact;
    this.departDepartment = departDepartment;
    this.departRecycle = departRecycle;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater derives layout parameters from the parent without
    // adding the view. The addView below does the attach only on request, so that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order depart_company, depart_contact, depart_department, depart_recycle,
    // linearLayout4. The first null exits the block, and id still holds that child's ID for the
    // error message. A layout lacking only linearLayout4 therefore fails at the last lookup, after
    // the other four were found.
    missingId: {
      id = R.id.depart_company;
      TextView departCompany = ViewBindings.findChildViewById(rootView, id);
      if (departCompany == null) {
        break missingId;
      }

      id = R.id.depart_contact;
      TextView departContact = ViewBindings.findChildViewById(rootView, id);
      if (departContact == null) {
        break missingId;
      }

      id = R.id.depart_department;
      TextView departDepartment = ViewBindings.findChildViewById(rootView, id);
      if (departDepartment == null) {
        break missingId;
      }

      id = R.id.depart_recycle;
      RecyclerView departRecycle = ViewBindings.findChildViewById(rootView, id);
      if (departRecycle == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new FragmentDepartmentBinding((ConstraintLayout) rootView, departCompany,
          departContact, departDepartment, departRecycle, linearLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
