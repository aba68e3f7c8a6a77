/*
 * Binds the views of the activity_open_personal_red_bag_details layout to typed, non-null fields
 * so callers reach them without their own lookups. Either inflate overload creates the layout and
 * hands its root to bind, or a caller passes an already inflated root straight to bind. bind looks
 * up every required id in a fixed order and wraps the bar and receive_layout subtrees in their own
 * binding classes. It builds the instance only when all views are present and otherwise throws,
 * naming the first missing id. Every field is final, so an instance never changes after
 * construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

public final class ActivityOpenPersonalRedBagDetailsBinding
    implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root it receives to this type, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a View: bind finds the view with id bar and wraps it with
   * TitleBarRedBagBinding.bind, so its inner views are reached as bar's fields.
   */
  @NonNull
  public final TitleBarRedBagBinding bar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View line;

  @NonNull
  public final View line10;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Nested binding built the same way as bar, from the view with id receive_layout.
   */
  @NonNull
  public final ItemOpenRedBagDetailsBinding receiveLayout;

  @NonNull
  public final ImageView redBagImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView unit;

  private ActivityOpenPersonalRedBagDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull AppBarLayout appBarLayout,
      @NonNull TitleBarRedBagBinding bar, @NonNull ImageView bg, @NonNull TextView bottom,
      @NonNull CoordinatorLayout coordinator, @NonNull RoundImageView head, @NonNull TextView hint,
      @NonNull View line, @NonNull View line10, @NonNull TextView name, @NonNull TextView number,
      @NonNull ItemOpenRedBagDetailsBinding receiveLayout, @NonNull ImageView redBagImage,
      @NonNull ConstraintLayout topLayout, @NonNull TextView totalCount, @NonNull TextView unit) {
    this.rootView = rootView;
    this.account = account;
    this.appBarLayout = appBarLayout;
    this.bar = bar;
    this.bg = bg;
    this.bottom = bottom;
    this.coordinator = coordinator;
    this.head = head;
    this.hint = hint;
    this.line = line;
    this.line10 = line10;
    this.name = name;
    this.number = number;
    this.receiveLayout = receiveLayout;
    this.redBagImage = redBagImage;
    this.topLayout = topLayout;
    this.totalCount = totalCount;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater has no container to
   * build LayoutParams for the root, so its layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityOpenPersonalRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPersonalRedBagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root, which bind
    // needs, instead of the parent; a given parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_open_personal_red_bag_details, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPersonalRedBagDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // absent; with head missing, account through coordinator are found, the break fires at head,
    // and hint through unit are never searched.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built only after the null check, so TitleBarRedBagBinding.bind always receives a found
      // view.
      TitleBarRedBagBinding binding_bar = TitleBarRedBagBinding.bind(bar);

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      View receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }
      ItemOpenRedBagDetailsBinding binding_receiveLayout = ItemOpenRedBagDetailsBinding.bind(receiveLayout);

      id = R.id.red_bag_image;
      ImageView redBagImage = ViewBindings.findChildViewById(rootView, id);
      if (redBagImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments follow the constructor's parameter
      // order, and the cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityOpenPersonalRedBagDetailsBinding((ConstraintLayout) rootView, account,
          appBarLayout, binding_bar, bg, bottom, coordinator, head, hint, line, line10, name,
          number, binding_receiveLayout, redBagImage, topLayout, totalCount, unit);
    }
    // getResourceName turns the stored int id into its full package:id/entry name, so for a
    // missing unit view the message ends with the name of R.id.unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
