/*
 * Binds the views of the fragment_statistical_user_day layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a root they already hold. bind
 * looks up twenty-three child ids in a fixed order. It then either builds an instance through the
 * private constructor or throws, naming the first id it could not find. Once an instance is built,
 * every field holds a non-null view from the same tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.EmuiCalendar;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class FragmentStatisticalUserDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView endComment;

  @NonNull
  public final EmuiCalendar miui10Calendar;

  @NonNull
  public final RecyclerView recycleDown;

  @NonNull
  public final RecyclerView recycleUp;

  @NonNull
  public final ImageTextView startComment;

  @NonNull
  public final ImageView statisticalUserCollapse;

  @NonNull
  public final TextView statisticalUserDayMonth;

  @NonNull
  public final TextView statisticalUserDayYear;

  @NonNull
  public final ImageView statisticalUserHolidayImage;

  @NonNull
  public final LinearLayout statisticalUserHolidayLayout;

  @NonNull
  public final TextView statisticalUserHolidayText;

  @NonNull
  public final TextView statisticalUserTime;

  @NonNull
  public final TextView statisticalUserToday;

  @NonNull
  public final ConstraintLayout statisticalUserWorkLayout;

  /**
   * Declared as ImageView, not TextView, so no text setters are reachable through this field;
   * textView98 is declared the same way.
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
   * Declared only as View, so callers need a cast to use anything more specific than the View API.
   */
  @NonNull
  public final View textView42;

  @NonNull
  public final ImageView textView98;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and validates nothing itself.
   */
  private FragmentStatisticalUserDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView endComment, @NonNull EmuiCalendar miui10Calendar,
      @NonNull RecyclerView recycleDown, @NonNull RecyclerView recycleUp,
      @NonNull ImageTextView startComment, @NonNull ImageView statisticalUserCollapse,
      @NonNull TextView statisticalUserDayMonth, @NonNull TextView statisticalUserDayYear,
      @NonNull ImageView statisticalUserHolidayImage,
      @NonNull LinearLayout statisticalUserHolidayLayout,
      @NonNull TextView statisticalUserHolidayText, @NonNull TextView statisticalUserTime,
      @NonNull TextView statisticalUserToday, @NonNull ConstraintLayout statisticalUserWorkLayout,
      @NonNull ImageView textView102, @NonNull TextView textView103,
      @NonNull ImageTextView textView107, @NonNull TextView textView108,
      @NonNull ImageTextView textView111, @NonNull TextView textView120,
      @NonNull TextView textView121, @NonNull View textView42, @NonNull ImageView textView98) {
    this.rootView = rootView;
    this.endComment = endComment;
    this.miui10Calendar = miui10Calendar;
    this.recycleDown = recycleDown;
    this.recycleUp = recycleUp;
    this.startComment = startComment;
    this.statisticalUserCollapse = statisticalUserCollapse;
    this.statisticalUserDayMonth = statisticalUserDayMonth;
    this.statisticalUserDayYear = statisticalUserDayYear;
    this.statisticalUserHolidayImage = statisticalUserHolidayImage;
    this.statisticalUserHolidayLayout = statisticalUserHolidayLayout;
    this.statisticalUserHolidayText = statisticalUserHolidayText;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers get the root's real
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalUserDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied; use the three-argument form when the parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalUserDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching, because LayoutInflater would
    // otherwise return parent instead of the inflated root, and bind needs the root; passing
    // parent still gives the root LayoutParams built from it.
    View root = inflater.inflate(R.layout.fragment_statistical_user_day, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    // If an id is missing, bind throws here after the root has already been added to parent in the
    // attaching case.
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalUserDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break the variable still holds the id
    // that failed; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.end_comment;
      // findChildViewById returns null when no view under rootView has the id; the declared local
      // type adds a cast, so a view of another class with this id throws ClassCastException
      // instead of breaking out.
      ImageTextView endComment = ViewBindings.findChildViewById(rootView, id);
      if (endComment == null) {
        break missingId;
      }

      id = R.id.miui10Calendar;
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

      id = R.id.start_comment;
      ImageTextView startComment = ViewBindings.findChildViewById(rootView, id);
      if (startComment == null) {
        break missingId;
      }

      id = R.id.statistical_user_collapse;
      ImageView statisticalUserCollapse = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserCollapse == null) {
        break missingId;
      }

      id = R.id.statistical_user_day_month;
      TextView statisticalUserDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserDayMonth == null) {
        break missingId;
      }

      id = R.id.statistical_user_day_year;
      TextView statisticalUserDayYear = ViewBindings.findChildViewById(rootView, id);
      if (statisticalUserDayYear == null) {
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
      // Because this local is declared as View, this check accepts a view of any class under
      // textView42.
      View textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView98;
      ImageView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups return non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout. Many same-typed parameters sit next
      // to each other, so swapped arguments would still compile.
      return new FragmentStatisticalUserDayBinding((LinearLayout) rootView, endComment,
          miui10Calendar, recycleDown, recycleUp, startComment, statisticalUserCollapse,
          statisticalUserDayMonth, statisticalUserDayYear, statisticalUserHolidayImage,
          statisticalUserHolidayLayout, statisticalUserHolidayText, statisticalUserTime,
          statisticalUserToday, statisticalUserWorkLayout, textView102, textView103, textView107,
          textView108, textView111, textView120, textView121, textView42, textView98);
    }
    // Example: if end_comment is found but miui10Calendar is not, id still holds
    // R.id.miui10Calendar here, and getResourceName yields a package:type/entry name ending in
    // id/miui10Calendar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that drops or renames any of these ids fails when bind runs,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
