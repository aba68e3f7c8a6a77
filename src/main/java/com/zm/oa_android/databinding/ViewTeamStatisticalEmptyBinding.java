/*
 * Binds the view_team_statistical_empty layout, a LinearLayout with a title and a hint TextView,
 * to typed fields. inflate builds the tree and passes its root to bind. bind looks up the hint
 * first and then the title, so when both are missing only the hint's id is reported.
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

public final class ViewTeamStatisticalEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextHint;

  @NonNull
  public final TextView emptyTextTitle;

  /**
   * Private, so instances come only from bind once both TextViews are found.
   */
  private ViewTeamStatisticalEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTextHint, @NonNull TextView emptyTextTitle) {
    this.rootView = rootView;
    this.emptyTextHint = emptyTextHint;
    this.emptyTextTitle = emptyTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamStatisticalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamStatisticalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; passing false keeps the returned view the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.view_team_statistical_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamStatisticalEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.empty_text_hint;
      TextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHint == null) {
        break missingId;
      }

      id = R.id.empty_text_title;
      TextView emptyTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewTeamStatisticalEmptyBinding((LinearLayout) rootView, emptyTextHint,
          emptyTextTitle);
    }
    // getResourceName turns the saved id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
