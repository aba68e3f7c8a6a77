/*
 * Binds item_up_coming_task_child_4, a LinearLayout root with three TextViews: left, name and
 * toView. Either inflate overload creates the tree and passes it to bind, and bind may also be
 * called on a tree inflated elsewhere. bind looks up the three ids in field order and returns an
 * instance only when all of them are present.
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

public final class ItemUpComingTaskChild4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView toView;

  private ItemUpComingTaskChild4Binding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull TextView name, @NonNull TextView toView) {
    this.rootView = rootView;
    this.left = left;
    this.name = name;
    this.toView = toView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpComingTaskChild4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpComingTaskChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without attaching it; addView then runs only on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_up_coming_task_child_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpComingTaskChild4Binding bind(@NonNull View rootView) {
    // id always holds the id being searched, so the break below hands the throw the exact id that
    // failed; a layout lacking to_view reports to_view even though left and name were found.
    int id;
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.to_view;
      TextView toView = ViewBindings.findChildViewById(rootView, id);
      if (toView == null) {
        break missingId;
      }

      return new ItemUpComingTaskChild4Binding((LinearLayout) rootView, left, name, toView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
