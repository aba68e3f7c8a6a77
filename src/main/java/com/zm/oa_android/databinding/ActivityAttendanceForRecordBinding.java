/*
 * Gives typed access to the activity_attendance_for_record layout: a LinearLayout root holding a
 * refresh container, a RecyclerView, a search input, two checkboxes, two text views, a bottom
 * LinearLayout and an included title bar. inflate produces the tree and passes it to bind, which
 * finds the nine children in a fixed order and stops at the first missing one with an exception
 * naming its id. The included bar is wrapped in its own TitleBarCommonlyBinding, so callers reach
 * its views through bar. Only references are collected; no listeners or adapters are attached
 * here.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityAttendanceForRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, so callers read the views directly and cannot replace them after
   * bind.
   */
  @NonNull
  public final LinearLayout atteForRecordBottom;

  @NonNull
  public final CheckBox atteForRecordCheck;

  @NonNull
  public final TextView atteForRecordNumber;

  @NonNull
  public final RecyclerView atteForRecordRecycle;

  @NonNull
  public final SmartRefreshLayout atteForRecordRefresh;

  @NonNull
  public final TextView atteForRecordThrough;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final CheckBox checkSearch;

  @NonNull
  public final InputSearchView inputSearch;

  private ActivityAttendanceForRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout atteForRecordBottom, @NonNull CheckBox atteForRecordCheck,
      @NonNull TextView atteForRecordNumber, @NonNull RecyclerView atteForRecordRecycle,
      @NonNull SmartRefreshLayout atteForRecordRefresh, @NonNull TextView atteForRecordThrough,
      @NonNull TitleBarCommonlyBinding bar, @NonNull CheckBox checkSearch,
      @NonNull InputSearchView inputSearch) {
    this.rootView = rootView;
    this.atteForRecordBottom = atteForRecordBottom;
    this.atteForRecordCheck = atteForRecordCheck;
    this.atteForRecordNumber = atteForRecordNumber;
    this.atteForRecordRecycle = atteForRecordRecycle;
    this.atteForRecordRefresh = atteForRecordRefresh;
    this.atteForRecordThrough = atteForRecordThrough;
    this.bar = bar;
    this.checkSearch = checkSearch;
    this.inputSearch = inputSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceForRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceForRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so attachment is explicit; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_attendance_for_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceForRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last id that was looked up.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id in this sequence is the one
      // reported.
      id = R.id.atte_for_record_bottom;
      LinearLayout atteForRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecordBottom == null) {
        break missingId;
      }

      id = R.id.atte_for_record_check;
      CheckBox atteForRecordCheck = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecordCheck == null) {
        break missingId;
      }

      id = R.id.atte_for_record_number;
      TextView atteForRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecordNumber == null) {
        break missingId;
      }

      id = R.id.atte_for_record_recycle;
      RecyclerView atteForRecordRecycle = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecordRecycle == null) {
        break missingId;
      }

      id = R.id.atte_for_record_refresh;
      SmartRefreshLayout atteForRecordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecordRefresh == null) {
        break missingId;
      }

      id = R.id.atte_for_record_through;
      TextView atteForRecordThrough = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecordThrough == null) {
        break missingId;
      }

      id = R.id.bar;
      // bar is fetched as a plain View because it is the root of an included layout, and it is
      // bound separately below.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the include can itself throw if the title bar layout lacks one of its own required
      // children.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.check_search;
      CheckBox checkSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkSearch == null) {
        break missingId;
      }

      id = R.id.input_search;
      // InputSearchView is a custom view, so the layout must declare that class under input_search
      // or the assignment throws ClassCastException.
      InputSearchView inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      return new ActivityAttendanceForRecordBinding((LinearLayout) rootView, atteForRecordBottom,
          atteForRecordCheck, atteForRecordNumber, atteForRecordRecycle, atteForRecordRefresh,
          atteForRecordThrough, barBinding, checkSearch, inputSearch);
    }
    // Reached only through a break, at which point id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
