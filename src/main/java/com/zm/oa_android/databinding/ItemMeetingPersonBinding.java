/*
 * Typed access to the item_meeting_person layout: a root LinearLayout holding two ImageViews,
 * image and close, and two TextViews, name and tv_rank_top, exposed here as tvRankTop. inflate
 * creates the layout, and bind checks the four children in the order image, name, tv_rank_top,
 * close. It returns a holder of all of them or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMeetingPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final ImageView close;

  private ItemMeetingPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView tvRankTop, @NonNull ImageView close) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.tvRankTop = tvRankTop;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take layout parameters from it even when the root is
    // not attached.
    View root = inflater.inflate(R.layout.item_meeting_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingPersonBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image and name are found but tv_rank_top is not, id is R.id.tv_rank_top at the
    // break, close is never searched, and the message names tv_rank_top.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMeetingPersonBinding((LinearLayout) rootView, image, name, tvRankTop, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
