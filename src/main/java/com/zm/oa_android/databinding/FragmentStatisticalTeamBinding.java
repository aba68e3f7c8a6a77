/*
 * Looks up the eighteen child views of the fragment_statistical_team layout by id and holds them,
 * with the CoordinatorLayout root, as public final fields, so callers can reach each view without
 * a findViewById call of their own. Both inflate overloads end in bind. bind fetches every view in
 * a fixed order, stops at the first one it cannot find and throws a NullPointerException naming
 * that id. Only when all eighteen are found does bind call the private constructor. No lookups
 * happen after that, so the fields keep pointing at the views found at bind time.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

@SuppressWarnings("all")
public final class FragmentStatisticalTeamBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to CoordinatorLayout
   * only after every child lookup has passed, so a root of another type throws ClassCastException
   * at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView statisticalTeamCheckDetail;

  @NonNull
  public final ImageView statisticalTeamCross;

  @NonNull
  public final ConstraintLayout statisticalTeamCrossLayout;

  @NonNull
  public final LinearLayout statisticalTeamDetailsData;

  @NonNull
  public final LinearLayout statisticalTeamDetailsEmpty;

  @NonNull
  public final TextView statisticalTeamDetailsEmptyBtn;

  @NonNull
  public final TextView statisticalTeamDetailsEmptyHint;

  @NonNull
  public final TextView statisticalTeamDetailsEmptyTitle;

  @NonNull
  public final RecyclerView statisticalTeamDetailsRecycle;

  @NonNull
  public final LinearLayout statisticalTeamExport;

  @NonNull
  public final RecyclerView statisticalTeamMonthRecycle;

  /**
   * The two RadioButtons are bound separately from statisticalTeamRadioGroup. bind only checks
   * that views with these ids exist somewhere under the root, not that they sit inside that group.
   */
  @NonNull
  public final RadioButton statisticalTeamRadio1;

  @NonNull
  public final RadioButton statisticalTeamRadio2;

  @NonNull
  public final RadioGroup statisticalTeamRadioGroup;

  @NonNull
  public final LinearLayout statisticalTeamScopeLayout;

  @NonNull
  public final ImageTextView statisticalTeamScopeText;

  @NonNull
  public final TextView statisticalTeamToMonth;

  @NonNull
  public final TextView statisticalTeamYearMonth;

  private FragmentStatisticalTeamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView statisticalTeamCheckDetail, @NonNull ImageView statisticalTeamCross,
      @NonNull ConstraintLayout statisticalTeamCrossLayout,
      @NonNull LinearLayout statisticalTeamDetailsData,
      @NonNull LinearLayout statisticalTeamDetailsEmpty,
      @NonNull TextView statisticalTeamDetailsEmptyBtn,
      @NonNull TextView statisticalTeamDetailsEmptyHint,
      @NonNull TextView statisticalTeamDetailsEmptyTitle,
      @NonNull RecyclerView statisticalTeamDetailsRecycle,
      @NonNull LinearLayout statisticalTeamExport,
      @NonNull RecyclerView statisticalTeamMonthRecycle,
      @NonNull RadioButton statisticalTeamRadio1, @NonNull RadioButton statisticalTeamRadio2,
      @NonNull RadioGroup statisticalTeamRadioGroup,
      @NonNull LinearLayout statisticalTeamScopeLayout,
      @NonNull ImageTextView statisticalTeamScopeText, @NonNull TextView statisticalTeamToMonth,
      @NonNull TextView statisticalTeamYearMonth) {
    // Several parameters share a type, such as the six TextViews and the two RecyclerViews. The
    // argument order in bind's return must match this list exactly, or views land in the wrong
    // fields without any compile error.
    this.rootView = rootView;
    this.statisticalTeamCheckDetail = statisticalTeamCheckDetail;
    this.statisticalTeamCross = statisticalTeamCross;
    this.statisticalTeamCrossLayout = statisticalTeamCrossLayout;
    this.statisticalTeamDetailsData = statisticalTeamDetailsData;
    this.statisticalTeamDetailsEmpty = statisticalTeamDetailsEmpty;
    this.statisticalTeamDetailsEmptyBtn = statisticalTeamDetailsEmptyBtn;
    this.statisticalTeamDetailsEmptyHint = statisticalTeamDetailsEmptyHint;
    this.statisticalTeamDetailsEmptyTitle = statisticalTeamDetailsEmptyTitle;
    this.statisticalTeamDetailsRecycle = statisticalTeamDetailsRecycle;
    this.statisticalTeamExport = statisticalTeamExport;
    this.statisticalTeamMonthRecycle = statisticalTeamMonthRecycle;
    this.statisticalTeamRadio1 = statisticalTeamRadio1;
    this.statisticalTeamRadio2 = statisticalTeamRadio2;
    this.statisticalTeamRadioGroup = statisticalTeamRadioGroup;
    this.statisticalTeamScopeLayout = statisticalTeamScopeLayout;
    this.statisticalTeamScopeText = statisticalTeamScopeText;
    this.statisticalTeamToMonth = statisticalTeamToMonth;
    this.statisticalTeamYearMonth = statisticalTeamYearMonth;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view bind received, which is the ancestor of every view held in the fields,
    // so adding it to a window shows all of them.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent
    // and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies the root's
    // layout params, and attaching is done by hand below so the returned view is the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_statistical_team, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. rootView must be a
   * CoordinatorLayout whose tree holds all eighteen ids, or this method throws.
   */
  @NonNull
  public static FragmentStatisticalTeamBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when the lookup returns null, it still names that
      // view as the block is left. The order decides which id is reported: if both
      // statistical_team_cross and statistical_team_export are absent, only statistical_team_cross
      // is named, because it is checked first.
      id = R.id.statistical_team_check_detail;
      // findChildViewById searches the children of rootView, not rootView itself, and returns its
      // result through a generic cast. A view with this id but another class therefore throws
      // ClassCastException on this assignment instead of leaving the block.
      TextView statisticalTeamCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamCheckDetail == null) {
        break missingId;
      }

      id = R.id.statistical_team_cross;
      ImageView statisticalTeamCross = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamCross == null) {
        break missingId;
      }

      id = R.id.statistical_team_cross_layout;
      ConstraintLayout statisticalTeamCrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamCrossLayout == null) {
        break missingId;
      }

      id = R.id.statistical_team_details_data;
      LinearLayout statisticalTeamDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamDetailsData == null) {
        break missingId;
      }

      id = R.id.statistical_team_details_empty;
      LinearLayout statisticalTeamDetailsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamDetailsEmpty == null) {
        break missingId;
      }

      id = R.id.statistical_team_details_empty_btn;
      TextView statisticalTeamDetailsEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamDetailsEmptyBtn == null) {
        break missingId;
      }

      id = R.id.statistical_team_details_empty_hint;
      TextView statisticalTeamDetailsEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamDetailsEmptyHint == null) {
        break missingId;
      }

      id = R.id.statistical_team_details_empty_title;
      TextView statisticalTeamDetailsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamDetailsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.statistical_team_details_recycle;
      RecyclerView statisticalTeamDetailsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamDetailsRecycle == null) {
        break missingId;
      }

      id = R.id.statistical_team_export;
      LinearLayout statisticalTeamExport = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamExport == null) {
        break missingId;
      }

      id = R.id.statistical_team_month_recycle;
      RecyclerView statisticalTeamMonthRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamMonthRecycle == null) {
        break missingId;
      }

      id = R.id.statistical_team_radio_1;
      RadioButton statisticalTeamRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamRadio1 == null) {
        break missingId;
      }

      id = R.id.statistical_team_radio_2;
      RadioButton statisticalTeamRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamRadio2 == null) {
        break missingId;
      }

      id = R.id.statistical_team_radio_group;
      RadioGroup statisticalTeamRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamRadioGroup == null) {
        break missingId;
      }

      id = R.id.statistical_team_scope_layout;
      LinearLayout statisticalTeamScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamScopeLayout == null) {
        break missingId;
      }

      id = R.id.statistical_team_scope_text;
      ImageTextView statisticalTeamScopeText = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamScopeText == null) {
        break missingId;
      }

      id = R.id.statistical_team_to_month;
      TextView statisticalTeamToMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamToMonth == null) {
        break missingId;
      }

      id = R.id.statistical_team_year_month;
      TextView statisticalTeamYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticalTeamYearMonth == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The cast here is the one type check
      // made on the root.
      return new FragmentStatisticalTeamBinding((CoordinatorLayout) rootView,
          statisticalTeamCheckDetail, statisticalTeamCross, statisticalTeamCrossLayout,
          statisticalTeamDetailsData, statisticalTeamDetailsEmpty, statisticalTeamDetailsEmptyBtn,
          statisticalTeamDetailsEmptyHint, statisticalTeamDetailsEmptyTitle,
          statisticalTeamDetailsRecycle, statisticalTeamExport, statisticalTeamMonthRecycle,
          statisticalTeamRadio1, statisticalTeamRadio2, statisticalTeamRadioGroup,
          statisticalTeamScopeLayout, statisticalTeamScopeText, statisticalTeamToMonth,
          statisticalTeamYearMonth);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName gives the full name, so a missing statistical_team_to_month yields a message
    // ending in package:id/statistical_team_to_month.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so a caller never holds one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
