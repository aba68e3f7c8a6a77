/*
 * Binds an item_team_statistical_details layout with a ConstraintLayout root, two TextViews, an
 * ImageView and an ImageTextView from the app's weight package. Callers get the root through
 * getRoot and the four children through final fields. bind fills them in one pass and throws on
 * the first id it cannot find, so no instance exists with a null field. inflate first builds the
 * tree from the layout, optionally adds it to a parent, then hands it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ItemTeamStatisticalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teamStatisticalDetailsGroup;

  @NonNull
  public final ImageView teamStatisticalDetailsImage;

  @NonNull
  public final TextView teamStatisticalDetailsName;

  @NonNull
  public final ImageTextView teamStatisticalDetailsRight;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemTeamStatisticalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView teamStatisticalDetailsGroup,
      @NonNull ImageView teamStatisticalDetailsImage, @NonNull TextView teamStatisticalDetailsName,
      @NonNull ImageTextView teamStatisticalDetailsRight) {
    this.rootView = rootView;
    this.teamStatisticalDetailsGroup = teamStatisticalDetailsGroup;
    this.teamStatisticalDetailsImage = teamStatisticalDetailsImage;
    this.teamStatisticalDetailsName = teamStatisticalDetailsName;
    this.teamStatisticalDetailsRight = teamStatisticalDetailsRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater has no container to take layout parameters from; with a
    // parent but attach false the view is sized for that parent yet left detached.
    View root = inflater.inflate(R.layout.item_team_statistical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamStatisticalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.team_statistical_details_group;
      TextView teamStatisticalDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalDetailsGroup == null) {
        break missingId;
      }

      id = R.id.team_statistical_details_image;
      ImageView teamStatisticalDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalDetailsImage == null) {
        break missingId;
      }

      id = R.id.team_statistical_details_name;
      TextView teamStatisticalDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalDetailsName == null) {
        break missingId;
      }

      id = R.id.team_statistical_details_right;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not an ImageTextView fails with ClassCastException here rather than being reported as
      // missing.
      ImageTextView teamStatisticalDetailsRight = ViewBindings.findChildViewById(rootView, id);
      if (teamStatisticalDetailsRight == null) {
        break missingId;
      }

      return new ItemTeamStatisticalDetailsBinding((ConstraintLayout) rootView,
          teamStatisticalDetailsGroup, teamStatisticalDetailsImage, teamStatisticalDetailsName,
          teamStatisticalDetailsRight);
    }
    // Example: if only team_statistical_details_name is missing, the first two lookups pass, id
    // becomes R.id.team_statistical_details_name, and the message ends in
    // id/team_statistical_details_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
