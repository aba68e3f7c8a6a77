/*
 * Gives typed access to the money_detail and year_month TextViews of the item_wallet_account_group
 * layout, whose root is a ConstraintLayout. inflate creates the tree, and bind checks both ids, in
 * that order, before it builds the binding. A returned instance therefore always has both fields
 * set.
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

public final class ItemWalletAccountGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyDetail;

  @NonNull
  public final TextView yearMonth;

  private ItemWalletAccountGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyDetail, @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.moneyDetail = moneyDetail;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAccountGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAccountGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_account_group, parent, false);
    // Attaching after inflation keeps the inflater's result as the item root; a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAccountGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Snake-case resource ids map to camel-case fields: money_detail fills moneyDetail and
      // year_month fills yearMonth.
      id = R.id.money_detail;
      TextView moneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (moneyDetail == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // Needs both views found and a ConstraintLayout root for the cast.
      return new ItemWalletAccountGroupBinding((ConstraintLayout) rootView, moneyDetail, yearMonth);
    }
    // If money_detail is absent, the message names it and year_month is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
