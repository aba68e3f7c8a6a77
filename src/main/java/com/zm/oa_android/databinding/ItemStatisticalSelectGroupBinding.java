/*
 * Holds the views of one item_statistical_select_group layout: a LinearLayout root and the
 * TextView found under it. Callers either inflate the layout through the inflate overloads or hand
 * an existing view to bind. Both paths end in bind, which either returns a fully populated
 * instance or throws.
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

public final class ItemStatisticalSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSelectGroupText;

  private ItemStatisticalSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSelectGroupText) {
    this.rootView = rootView;
    this.itemSelectGroupText = itemSelectGroupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens only in addView, which throws
    // NullPointerException when attachToParent is true and parent is null. The one-argument
    // overload passes null and false, so it returns a detached view.
    View root = inflater.inflate(R.layout.item_statistical_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalSelectGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_select_group_text;
      TextView itemSelectGroupText = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGroupText == null) {
        break missingId;
      }

      return new ItemStatisticalSelectGroupBinding((LinearLayout) rootView, itemSelectGroupText);
    }
    // Reached only after a break, so id names the lookup that returned null; a layout lacking
    // item_select_group_text yields a message ending in id/item_select_group_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
