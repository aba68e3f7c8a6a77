/*
 * Binds a small statistics item with a LinearLayout root that holds an ImageTextView and a title
 * TextView. inflate builds it from the item_statistical_location layout, and bind resolves both
 * children by id before constructing the object. A missing child ends in a NullPointerException
 * naming its id.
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
import com.zm.oa_android.weight.ImageTextView;

public final class ItemStatisticalLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView statistical3Location;

  @NonNull
  public final TextView statistical3Title;

  private ItemStatisticalLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView statistical3Location, @NonNull TextView statistical3Title) {
    this.rootView = rootView;
    this.statistical3Location = statistical3Location;
    this.statistical3Title = statistical3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, happens separately so root stays the item's top view for bind.
    View root = inflater.inflate(R.layout.item_statistical_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // statistical_3_location is checked before statistical_3_title, so if both are missing only
    // the first is named.
    missingId: {
      id = R.id.statistical_3_location;
      ImageTextView statistical3Location = ViewBindings.findChildViewById(rootView, id);
      if (statistical3Location == null) {
        break missingId;
      }

      id = R.id.statistical_3_title;
      TextView statistical3Title = ViewBindings.findChildViewById(rootView, id);
      if (statistical3Title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found; a different root type
      // throws ClassCastException here.
      return new ItemStatisticalLocationBinding((LinearLayout) rootView, statistical3Location,
          statistical3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
