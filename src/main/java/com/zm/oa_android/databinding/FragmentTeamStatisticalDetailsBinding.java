/*
 * Finds the two child views of the fragment_team_statistical_details layout, a RecyclerView and a
 * TextView, and holds them with the CoordinatorLayout root as public final fields. Both inflate
 * overloads end in bind, which returns a binding only when both ids are found and otherwise throws
 * a NullPointerException naming the missing one.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

@SuppressWarnings("all")
public final class FragmentTeamStatisticalDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView teamStatisticalDetailsRecycle;

  @NonNull
  public final TextView teamStatisticalDetailsTitle;

  private FragmentTeamStatisticalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView teamStatisticalDetailsRecycle,
      @NonNull TextView teamStatisticalDetailsTitle) {
    this.rootView = rootView;
    this.teamStatisticalDetailsRecycle = teamStatisticalDetailsRecycle;
    this.teamStatisticalDetailsTitle = teamStatisticalDetailsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params. With attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_team_statistical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamStatisticalDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing, only
      // team_statistical_details_recycle is named in the message.
      id = R.id.team_statistical_details_recycle;
      RecyclerView teamStatisticalDetailsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalDetailsRecycle == null) {
        break missingId;
      }

      id = R.id.team_statistical_details_title;
      TextView teamStatisticalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalDetailsTitle == null) {
        break missingId;
      }

      // The cast of rootView succeeds only for a CoordinatorLayout. Any other root throws
      // ClassCastException here, after both lookups have passed.
      return new FragmentTeamStatisticalDetailsBinding((CoordinatorLayout) rootView,
          teamStatisticalDetailsRecycle, teamStatisticalDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
