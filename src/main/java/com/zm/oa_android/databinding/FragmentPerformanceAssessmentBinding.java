/*
 * Holds typed references to the fragment_performance_assessment layout, whose ConstraintLayout
 * root contains a ViewPager2, two RoundTextViews named for the current and next month, and four
 * plain Views. inflate builds the tree and hands it to bind, and bind can also wrap a tree that
 * was already inflated. bind resolves the seven children by ID in a fixed order and throws at the
 * first one it cannot find. Every field on a returned instance is therefore non-null and final.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class FragmentPerformanceAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View field: any view class with this ID passes the lookup, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View line;

  @NonNull
  public final RoundTextView nextMonth;

  /**
   * nextMonthDot and theMonthDot are separate required views; if either ID is missing from the
   * layout, bind throws, even though the RoundTextViews next to them were found.
   */
  @NonNull
  public final View nextMonthDot;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final RoundTextView theMonth;

  @NonNull
  public final View theMonthDot;

  private FragmentPerformanceAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull View line, @NonNull RoundTextView nextMonth,
      @NonNull View nextMonthDot, @NonNull ViewPager2 page, @NonNull RoundTextView theMonth,
      @NonNull View theMonthDot) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.line = line;
    this.nextMonth = nextMonth;
    this.nextMonthDot = nextMonthDot;
    this.page = page;
    this.theMonth = theMonth;
    this.theMonthDot = theMonthDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, so passing a parent without the flag
    // gives layout params but leaves the parent's children unchanged.
    View root = inflater.inflate(R.layout.fragment_performance_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves the first missing ID in the order
    // bg_view, line, next_month, next_month_dot, page, the_month, the_month_dot.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next_month;
      RoundTextView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.next_month_dot;
      View nextMonthDot = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthDot == null) {
        break missingId;
      }

      id = R.id.page;
      ViewPager2 page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.the_month;
      RoundTextView theMonth = ViewBindings.findChildViewById(rootView, id);
      if (theMonth == null) {
        break missingId;
      }

      id = R.id.the_month_dot;
      View theMonthDot = ViewBindings.findChildViewById(rootView, id);
      if (theMonthDot == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentPerformanceAssessmentBinding((ConstraintLayout) rootView, bgView, line,
          nextMonth, nextMonthDot, page, theMonth, theMonthDot);
    }
    // Example: if the tree lacks the_month but has the five views checked before it, id holds
    // R.id.the_month and its full resource name ends the exception message; the_month_dot is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
