/*
 * Binds the item_dialog_bottom_scheduler_type layout. Its ConstraintLayout root holds a
 * RoundImageView, a plain View named line and a TextView for the name. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up the three children in a fixed
 * order and builds the holder only when all three are found.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

public final class ItemDialogBottomSchedulerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemDialogBottomSchedulerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomSchedulerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomSchedulerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dialog_bottom_scheduler_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomSchedulerTypeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the first absent child in the
    // order iv, line, tv_name.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemDialogBottomSchedulerTypeBinding((ConstraintLayout) rootView, iv, line,
          tvName);
    }
    // Example: if iv and line are found but tv_name is not, id is R.id.tv_name, and
    // getResourceName yields a name of the form package:id/tv_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
