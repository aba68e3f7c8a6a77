/*
 * Holds typed references to the views of the item_company layout: a ConstraintLayout root, a View
 * and a TextView, each found by ID. Both inflate overloads end in bind, which can also wrap a view
 * tree built elsewhere. bind resolves each child in turn and throws if one is absent, so an
 * instance exists only with all its fields non-null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemCompanyLine;

  @NonNull
  public final TextView itemCompanyName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull View itemCompanyLine,
      @NonNull TextView itemCompanyName) {
    this.rootView = rootView;
    this.itemCompanyLine = itemCompanyLine;
    this.itemCompanyName = itemCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_company_line;
      View itemCompanyLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyLine == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      TextView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName == null) {
        break missingId;
      }

      return new ItemCompanyBinding((ConstraintLayout) rootView, itemCompanyLine, itemCompanyName);
    }
    // id still holds the ID of the failed lookup, so a layout whose line view is found but whose
    // name view is not reports item_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
