/*
 * Binds the fragment_task_list_my layout, rooted at a LinearLayout, to ten typed final fields,
 * among them a ConstraintLayout, three condition TextViews, a RecyclerView and a
 * SmartRefreshLayout. Callers either use inflate, which inflates without attaching and then
 * optionally adds the root to a parent, or call bind on an existing root. bind resolves the ten
 * ids in a fixed order and throws on the first one that is absent, so a returned instance has no
 * null fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

public final class FragmentTaskListMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from cl_condition and typed ConstraintLayout; a view of another class under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView newsRecycle;

  @NonNull
  public final SmartRefreshLayout newsRefresh;

  /**
   * Declared only as View, so any view class under notice_line satisfies bind.
   */
  @NonNull
  public final View noticeLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConditionMyFlow;

  @NonNull
  public final TextView tvConditionMyParticipant;

  @NonNull
  public final TextView tvConditionMyPrincipal;

  @NonNull
  public final View v;

  /**
   * Several TextView parameters sit side by side, so an argument swapped in bind would still
   * compile; keep this list and bind's call in the same order.
   */
  private FragmentTaskListMyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ImageView ivSelect,
      @NonNull RecyclerView newsRecycle, @NonNull SmartRefreshLayout newsRefresh,
      @NonNull View noticeLine, @NonNull TextView tv1, @NonNull TextView tvConditionMyFlow,
      @NonNull TextView tvConditionMyParticipant, @NonNull TextView tvConditionMyPrincipal,
      @NonNull View v) {
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.ivSelect = ivSelect;
    this.newsRecycle = newsRecycle;
    this.newsRefresh = newsRefresh;
    this.noticeLine = noticeLine;
    this.tv1 = tv1;
    this.tvConditionMyFlow = tvConditionMyFlow;
    this.tvConditionMyParticipant = tvConditionMyParticipant;
    this.tvConditionMyPrincipal = tvConditionMyPrincipal;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentTaskListMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_ attributes have no parent LayoutParams
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with true, LayoutInflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_task_list_my, parent, false);
    // parent must be non-null when this is true; if bind throws afterwards, the root stays added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is recorded before each lookup, so the throw below can report exactly which one
      // failed.
      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.news_recycle;
      RecyclerView newsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycle == null) {
        break missingId;
      }

      id = R.id.news_refresh;
      SmartRefreshLayout newsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRefresh == null) {
        break missingId;
      }

      id = R.id.notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The three condition ids are checked in the order flow, participant, principal; if two are
      // missing, only the first one in that order is reported.
      id = R.id.tv_condition_my_flow;
      TextView tvConditionMyFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionMyFlow == null) {
        break missingId;
      }

      id = R.id.tv_condition_my_participant;
      TextView tvConditionMyParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionMyParticipant == null) {
        break missingId;
      }

      id = R.id.tv_condition_my_principal;
      TextView tvConditionMyPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionMyPrincipal == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after all ten ids are found; this cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentTaskListMyBinding((LinearLayout) rootView, clCondition, ivSelect,
          newsRecycle, newsRefresh, noticeLine, tv1, tvConditionMyFlow, tvConditionMyParticipant,
          tvConditionMyPrincipal, v);
    }
    // Example: if every id before tv_condition_my_participant exists but that one does not, the
    // message ends in id/tv_condition_my_participant, and principal and v are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
