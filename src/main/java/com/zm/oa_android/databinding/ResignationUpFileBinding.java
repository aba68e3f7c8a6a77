/*
 * Wraps the resignation_up_file layout so callers get typed, non-null references to its ImageView,
 * TextView, ImageTextView and RecyclerView instead of calling findViewById. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by id and then
 * constructs the binding. bind can also be called on a view that was inflated elsewhere. getRoot
 * returns the ConstraintLayout that all four fields sit under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ResignationUpFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView must;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageTextView upButton;

  @NonNull
  public final RecyclerView upFileRecycle;

  private ResignationUpFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView must,
      @NonNull TextView title, @NonNull ImageTextView upButton,
      @NonNull RecyclerView upFileRecycle) {
    this.rootView = rootView;
    this.must = must;
    this.title = title;
    this.upButton = upButton;
    this.upFileRecycle = upFileRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResignationUpFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResignationUpFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // without adding it. Attaching is done separately below, so bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.resignation_up_file, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResignationUpFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.must;
      ImageView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_button;
      ImageTextView upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.up_file_recycle;
      RecyclerView upFileRecycle = ViewBindings.findChildViewById(rootView, id);
      if (upFileRecycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ResignationUpFileBinding((ConstraintLayout) rootView, must, title, upButton,
          upFileRecycle);
    }
    // Example: if must is found but title is not, id still holds R.id.title at the break, so the
    // message names the title resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
