/*
 * Binds a statistics detail row whose root is a LinearLayout holding a time text, a title text and
 * an ImageTextView. inflate builds the row from the item_statistical_details_1 layout and passes
 * it to bind. bind resolves the three children by id and wraps them in one object. The root is
 * exposed twice, as getRoot and as the public root field, both pointing at the same view.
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

public final class ItemStatisticalDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetailsTime;

  @NonNull
  public final TextView itemDetailsTitle;

  @NonNull
  public final ImageTextView itemDetailsWith;

  /**
   * Same object as rootView; bind casts the view it was given rather than searching for a child.
   */
  @NonNull
  public final LinearLayout root;

  private ItemStatisticalDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetailsTime, @NonNull TextView itemDetailsTitle,
      @NonNull ImageTextView itemDetailsWith, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemDetailsTime = itemDetailsTime;
    this.itemDetailsTitle = itemDetailsTitle;
    this.itemDetailsWith = itemDetailsWith;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attaching is deferred to the next step.
    View root = inflater.inflate(R.layout.item_statistical_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalDetails1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // item_details_time, item_details_title and item_details_with are looked up in that order, and
    // the first null one ends the block with id set to it.
    missingId: {
      id = R.id.item_details_time;
      TextView itemDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsTime == null) {
        break missingId;
      }

      id = R.id.item_details_title;
      TextView itemDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsTitle == null) {
        break missingId;
      }

      id = R.id.item_details_with;
      ImageTextView itemDetailsWith = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsWith == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemStatisticalDetails1Binding((LinearLayout) rootView, itemDetailsTime,
          itemDetailsTitle, itemDetailsWith, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
