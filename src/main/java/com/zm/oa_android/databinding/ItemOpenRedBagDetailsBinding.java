/*
 * Exposes the item_open_red_bag_details layout through fields for an avatar RoundImageView and
 * four text views: best, name, number and time. Either inflate overload builds the tree and passes
 * it to bind, which checks the five ids in field order. It returns a binding only when every id
 * resolves; otherwise it throws a NullPointerException carrying the name of the first missing id.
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

import net.csdn.roundview.RoundImageView;

public final class ItemOpenRedBagDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView best;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  private ItemOpenRedBagDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView best, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.best = best;
    this.name = name;
    this.number = number;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_red_bag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenRedBagDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, while id
    // keeps the value it held at the break.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.best;
      TextView best = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (best == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The cast of the root to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ItemOpenRedBagDetailsBinding((ConstraintLayout) rootView, avatar, best, name,
          number, time);
    }
    // With avatar, best and name found but number absent, id equals R.id.number here, so the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
