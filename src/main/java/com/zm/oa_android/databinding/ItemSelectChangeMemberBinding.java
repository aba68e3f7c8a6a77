/*
 * Gives typed access to the item_select_change_member layout: an ImageView, a RoundImageView, a
 * plain View and a TextView beneath a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, which resolves the four children by id in the order check, image, line, name
 * and stores them in final public fields. If any is missing, bind throws instead of returning a
 * partly filled binding, so code holding an instance can use every field without null checks.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

public final class ItemSelectChangeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemSelectChangeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull RoundImageView image, @NonNull View line,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChangeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChangeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; when attachToParent is true the root is added below, so
    // the returned binding wraps the new view and not the parent.
    View root = inflater.inflate(R.layout.item_select_change_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChangeMemberBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a plain View, so any view class carrying this id satisfies it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSelectChangeMemberBinding((ConstraintLayout) rootView, check, image, line,
          name);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
