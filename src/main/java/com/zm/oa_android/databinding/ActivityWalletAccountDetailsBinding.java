/*
 * Gives typed access to the views of the activity_wallet_account_details layout: a
 * ConstraintLayout root holding a title bar include, three TextViews and a RecyclerView. inflate
 * always delegates to bind. bind finds each child in a fixed order and builds an immutable holder
 * only when all five are present.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityWalletAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included title bar is held as its own binding, which reaches its inner views.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only with every view found.
   */
  private ActivityWalletAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView hint, @NonNull TextView money,
      @NonNull RecyclerView recycle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.hint = hint;
    this.money = money;
    this.recycle = recycle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_wallet_account_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAccountDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Order: bar, hint, money, recycle, title. For example, if money and title are both absent,
      // the loop breaks at money, and the message ends with a name of the form package:id/money.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is built before hint is looked up, so a failure inside it comes first.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here.
      return new ActivityWalletAccountDetailsBinding((ConstraintLayout) rootView, barBinding, hint,
          money, recycle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
