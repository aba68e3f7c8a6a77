/*
 * Holds the money, time and title TextViews of the item_wallet_account layout, whose root is a
 * ConstraintLayout. Both inflate overloads go through bind. bind checks money, time and title in
 * that order and throws on the first absent id instead of returning a partial binding.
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

public final class ItemWalletAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemWalletAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView money,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.money = money;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root; the root is added to parent
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.money;
      // The lookup result is cast to TextView by assignment, so a view of another type under money
      // throws ClassCastException.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views exist; the top element must be a ConstraintLayout.
      return new ItemWalletAccountBinding((ConstraintLayout) rootView, money, time, title);
    }
    // If time is missing, id is R.id.time and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
