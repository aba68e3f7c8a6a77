/*
 * Binds an item_statistical_select_person layout: a LinearLayout root holding two ImageViews and a
 * TextView, exposed as final fields. bind finds the three children in a fixed order and stops at
 * the first one missing, so the exception names the earliest absent view. inflate creates the
 * layout and then goes through the same bind path.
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

public final class ItemStatisticalSelectPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personAvatar;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personSelect;

  private ItemStatisticalSelectPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personAvatar, @NonNull TextView personName,
      @NonNull ImageView personSelect) {
    this.rootView = rootView;
    this.personAvatar = personAvatar;
    this.personName = personName;
    this.personSelect = personSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistical_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalSelectPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, carrying
    // whichever id was assigned last.
    missingId: {
      id = R.id.person_avatar;
      ImageView personAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personAvatar == null) {
        break missingId;
      }

      // Example: if person_avatar is found but person_name is not, id now holds R.id.person_name
      // and the message ends in id/person_name, even if person_select is also absent.
      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_select;
      ImageView personSelect = ViewBindings.findChildViewById(rootView, id);
      if (personSelect == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout throws ClassCastException, but
      // only after all three lookups succeed.
      return new ItemStatisticalSelectPersonBinding((LinearLayout) rootView, personAvatar,
          personName, personSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
