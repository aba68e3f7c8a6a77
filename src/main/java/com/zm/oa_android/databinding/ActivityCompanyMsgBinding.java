/*
 * Turns the activity_company_msg layout into typed fields: inflate builds the view tree and hands
 * its root to bind, which finds the title bar and ten TextViews by id and gives them to the
 * private constructor. Because bind throws at the first absent id, a binding object exists only
 * with every field set. Callers read the final fields after inflate or bind returns, and the views
 * stay part of the inflated tree.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

/**
 * Binding for R.layout.activity_company_msg: my company profile.
 */
public final class ActivityCompanyMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView personalAddress;

  @NonNull
  public final TextView personalDate;

  @NonNull
  public final TextView personalInDate;

  @NonNull
  public final TextView posts;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityCompanyMsgBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommonlyBinding bar, @NonNull TextView company, @NonNull TextView department, @NonNull TextView group, @NonNull TextView number, @NonNull TextView personalAddress, @NonNull TextView personalDate, @NonNull TextView personalInDate, @NonNull TextView posts, @NonNull TextView rank, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.bar = bar;
    this.company = company;
    this.department = department;
    this.group = group;
    this.number = number;
    this.personalAddress = personalAddress;
    this.personalDate = personalDate;
    this.personalInDate = personalInDate;
    this.posts = posts;
    this.rank = rank;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when attachToParent is true, so parent
   * only supplies layout params and addView then attaches the root. A true attachToParent with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityCompanyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the required ids in a fixed order inside the block labelled missingId; id is set
   * before each search, so a break leaves it holding the first id not found. Example: if bar and
   * company are found but department is not, the exception names department and the eight later
   * ids are never searched.
   */
  @NonNull
  public static ActivityCompanyMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built before the remaining searches, so whatever TitleBarCommonlyBinding.bind throws
      // surfaces before any later id is checked.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.personal_address;
      TextView personalAddress = ViewBindings.findChildViewById(rootView, id);
      if (personalAddress == null) {
        break missingId;
      }

      id = R.id.personal_date;
      TextView personalDate = ViewBindings.findChildViewById(rootView, id);
      if (personalDate == null) {
        break missingId;
      }

      id = R.id.personal_in_date;
      TextView personalInDate = ViewBindings.findChildViewById(rootView, id);
      if (personalInDate == null) {
        break missingId;
      }

      id = R.id.posts;
      TextView posts = ViewBindings.findChildViewById(rootView, id);
      if (posts == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new ActivityCompanyMsgBinding((LinearLayout) rootView, binding_bar, company, department, group, number, personalAddress, personalDate, personalInDate, posts, rank, startTime);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/department, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
