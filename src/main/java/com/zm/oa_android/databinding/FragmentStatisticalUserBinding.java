/*
 * Looks up twenty-two child views of the fragment_statistical_user layout by id, among them an
 * EmuiCalendar, two RecyclerViews and an AppBarLayout, and holds them with the CoordinatorLayout
 * root as public final fields. Both inflate overloads lead to bind, which checks each id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The view with
 * id top is not kept as a view. It is handed to TopStatisticalSummaryBinding.bind, and the object
 * that call returns is stored instead, so the views under top are reached through a binding nested
 * inside this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.necer.calendar.EmuiCalendar;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

@SuppressWarnings("all")
public final class FragmentStatisticalUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to CoordinatorLayout, which
   * throws ClassCastException for a root of any other type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as EmuiCalendar from the com.necer.calendar library. The field name copies the layout id
   * miui10Calendar as it stands.
   */
  @NonNull
  public final EmuiCalendar miui10Calendar;

  @NonNull
  public final RecyclerView recycleDown;

  @NonNull
  public final RecyclerView recycleUp;

  @NonNull
  public final ImageView statisticalUserCollapse;

  @NonNull
  public final ImageView statisticalUserHolidayImage;

  @NonNull
  public final LinearLayout statisticalUserHolidayLayout;

  @NonNull
  public final TextView statisticalUserHolidayText;

  @NonNull
  public final TextView statisticalUserMonth;

  @NonNull
  public final TextView statisticalUserTime;

  @NonNull
  public final TextView statisticalUserToday;

  @NonNull
  public final ConstraintLayout statisticalUserWorkLayout;

  /**
   * Declared as ImageView despite its name, as is textView98. The field type follows the view
   * class found for the id, so code that treats this field as a TextView will not compile.
   */
  @NonNull
  public final ImageView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final ImageTextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final ImageTextView textView111;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  /**
   * Held as a plain View, so only View methods are available without a cast. bind accepts a view
   * of any class for this id.
   */
  @NonNull
  public final View textView42;

  @NonNull
  public final ImageView textView98;

  /**
   * Not a view but the binding returned by TopStatisticalSummaryBinding.bind for the view with id
   * top. The views inside that included part are reached through this object.
   */
  @NonNull
  public final TopStatisticalSummaryBinding top;

  @NonNull
  public final AppBarLayout topLayout;

  /**
   * Called only from bind, once all lookups have succeeded. top arrives already bound, so nothing
   * here touches the layout.
   */
  private FragmentStatisticalUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmuiCalendar miui10Calendar, @NonNull RecyclerView recycleDown,
      @NonNull RecyclerView recycleUp, @NonNull ImageView statisticalUserCollapse,
      @NonNull ImageView statisticalUserHolidayImage,
      @NonNull LinearLayout statisticalUserHolidayLayout, @NonNull TextView statisticalUserHolidayText,
      @NonNull TextView statisticalUserMonth, @NonNull TextView statisticalUserTime,
      @NonNull TextView statisticalUserToday,
      @NonNull ConstraintLayout statisticalUserWorkLayout, @NonNull ImageView textView102,
      @NonNull TextView textView103, @NonNull ImageTextView textView107,
      @NonNull TextView textView108, @NonNull ImageTextView textView111,
      @NonNull TextView textView120, @NonNull TextView textView121, @NonNull View textView42,
      @NonNull ImageView textView98, @NonNull TopStatisticalSummaryBinding top,
      @NonNull AppBarLayout topLayout) {
    // Parameters share types in runs, such as several TextViews, ImageViews and two RecyclerViews.
    // The argument order in bind must match this list exactly, or views end up in the wrong fields
    // with no compile error.
    this.rootView = rootView;
    this.miui10Calendar = miui10Calendar;
    this.recycleDown = recycleDown;
    this.recycleUp = recycleUp;
    this.statisticalUserCollapse = statisticalUserCollapse;
    this.statisticalUserHolidayImage = statisticalUserHolidayImage;
    this.statisticalUserHolidayLayout = statisticalUserHolidayLayout;
    this.statisticalUserHolidayText = statisticalUserHolidayText;
    this.statisticalUserMonth = statisticalUserMonth;
    this.statisticalUserTime = statisticalUserTime;
    this.statisticalUserToday = statisticalUserToday;
    this.statisticalUserWorkLayout = statisticalUserWorkLayout;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView111 = textView111;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView42 = textView42;
    this.textView98 = textView98;
    this.top = top;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind received. It is the ancestor of every field here, including the views
    // inside top.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the root's layout params here. Attaching is done by hand
    // next, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_statistical_user, parent, false);
    // attachToParent true with a null parent fails with NullPointerException on addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds all twenty-two ids. rootView must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static FragmentStatisticalUserBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: miui10Calendar is
      // checked first and top_layout last. For example, if recycle_up and textView42 are both
      // absent, the message names recycle_up, because it is checked earlier.
      id = R.id.miui10Calendar;
      // The generic lookup casts to EmuiCalendar on assignment, so a view of another class under
      // this id throws ClassCastException here rather than leaving the block.
      EmuiCalendar miui10Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui10Calendar == null) {
        break missingId;
      }

      id = R.id.recycle_down;
      RecyclerView recycleDown = ViewBindings.findChildViewById(rootView, id);
      if (recycleDown == null) {
        break missingId;
      }

      id = R.id.recycle_up;
      RecyclerView recycleUp = ViewBindings.findChildViewById(rootView, id);
      if (recycleUp == null) {
        break missingId;
      }

      id = R.id.statistical_user_collapse;
      ImageView statisticalUserCollapse = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserCollapse == null) {
        break missingId;
      }

      id = R.id.statistical_user_holiday_image;
      ImageView statisticalUserHolidayImage = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserHolidayImage == null) {
        break missingId;
      }

      id = R.id.statistical_user_holiday_layout;
      LinearLayout statisticalUserHolidayLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserHolidayLayout == null) {
        break missingId;
      }

      id = R.id.statistical_user_holiday_text;
      TextView statisticalUserHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserHolidayText == null) {
        break missingId;
      }

      id = R.id.statistical_user_month;
      TextView statisticalUserMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserMonth == null) {
        break missingId;
      }

      id = R.id.statistical_user_time;
      TextView statisticalUserTime = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserTime == null) {
        break missingId;
      }

      id = R.id.statistical_user_today;
      TextView statisticalUserToday = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserToday == null) {
        break missingId;
      }

      id = R.id.statistical_user_work_layout;
      ConstraintLayout statisticalUserWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserWorkLayout == null) {
        break missingId;
      }

      id = R.id.textView102;
      ImageView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView107;
      ImageTextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView111;
      ImageTextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView42;
      View textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView98;
      ImageView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because it is passed on to the nested bind rather than stored.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This nested bind runs before top_layout is checked. Whatever
      // TopStatisticalSummaryBinding.bind does about its own missing children therefore happens
      // before a missing top_layout can be reported.
      TopStatisticalSummaryBinding binding_top = TopStatisticalSummaryBinding.bind(top);

      id = R.id.top_layout;
      // Checked last, after the nested binding is built. If top_layout is absent, binding_top is
      // discarded and only top_layout is named.
      AppBarLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The top field receives binding_top rather than the raw top view. The cast of rootView
      // happens only once every lookup has passed.
      return new FragmentStatisticalUserBinding((CoordinatorLayout) rootView, miui10Calendar,
          recycleDown, recycleUp, statisticalUserCollapse, statisticalUserHolidayImage,
          statisticalUserHolidayLayout, statisticalUserHolidayText, statisticalUserMonth,
          statisticalUserTime, statisticalUserToday, statisticalUserWorkLayout, textView102,
          textView103, textView107, textView108, textView111, textView120, textView121, textView42,
          textView98, binding_top, topLayout);
    }
    // Reached only through a break, so id holds the id that failed. For example, a missing
    // textView120 gives a message ending in package:id/textView120.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
