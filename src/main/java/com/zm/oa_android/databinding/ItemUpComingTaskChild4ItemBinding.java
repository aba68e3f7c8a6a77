/*
 * Holds typed references to four children of the item_up_coming_task_child_4_item layout, whose
 * root is a RoundLinearLayout; they include a custom ImageTextView and a CardView. Both inflate
 * overloads end in bind, which finds linear, name, status and status_back in that order. The first
 * missing one stops construction with a NullPointerException. The fields are final and set once,
 * so a binding always points at the tree it was built from.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

import net.csdn.roundview.RoundLinearLayout;

public final class ItemUpComingTaskChild4ItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageTextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusBack;

  private ItemUpComingTaskChild4ItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull ImageTextView name, @NonNull TextView status,
      @NonNull CardView statusBack) {
    this.rootView = rootView;
    this.linear = linear;
    this.name = name;
    this.status = status;
    this.statusBack = statusBack;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpComingTaskChild4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpComingTaskChild4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes layout params from parent while still
    // returning the item's own root.
    View root = inflater.inflate(R.layout.item_up_coming_task_child_4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpComingTaskChild4ItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById is generic, so the found view is cast to ImageTextView by assignment; a
      // view of another class under this id throws ClassCastException.
      ImageTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_back;
      CardView statusBack = ViewBindings.findChildViewById(rootView, id);
      if (statusBack == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's outer element must be a RoundLinearLayout.
      return new ItemUpComingTaskChild4ItemBinding((RoundLinearLayout) rootView, linear, name,
          status, statusBack);
    }
    // Example: if status_back is absent, id was last set to R.id.status_back, so that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
