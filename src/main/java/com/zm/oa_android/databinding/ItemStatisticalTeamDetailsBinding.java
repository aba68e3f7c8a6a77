/*
 * Gives typed access to an item_statistical_team_details layout with a LinearLayout root and two
 * TextViews. inflate builds the view tree from the layout, and bind pulls the two children out by
 * id, failing with a NullPointerException that names the first one not found. The fields are
 * final, so an instance stays tied to the views it was bound to.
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

public final class ItemStatisticalTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStatisticalDetailCount;

  @NonNull
  public final TextView itemStatisticalDetailTitle;

  private ItemStatisticalTeamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStatisticalDetailCount, @NonNull TextView itemStatisticalDetailTitle) {
    this.rootView = rootView;
    this.itemStatisticalDetailCount = itemStatisticalDetailCount;
    this.itemStatisticalDetailTitle = itemStatisticalDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, which a caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistical_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalTeamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // The count is looked up before the title, so if both are missing the message names
      // item_statistical_detail_count.
      id = R.id.item_statistical_detail_count;
      TextView itemStatisticalDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticalDetailCount == null) {
        break missingId;
      }

      id = R.id.item_statistical_detail_title;
      TextView itemStatisticalDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticalDetailTitle == null) {
        break missingId;
      }

      return new ItemStatisticalTeamDetailsBinding((LinearLayout) rootView,
          itemStatisticalDetailCount, itemStatisticalDetailTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
