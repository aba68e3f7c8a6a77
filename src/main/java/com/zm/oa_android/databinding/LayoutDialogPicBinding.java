/*
 * Binds layout_dialog_pic, a LinearLayout root with one ImageView child, and exposes the image for
 * callers to fill. inflate builds the tree, optionally attaches it to the parent, then delegates
 * to bind. bind either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

/**
 * View binding for R.layout.layout_dialog_pic
 */
public final class LayoutDialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogPic;

  private LayoutDialogPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogPic) {
    this.rootView = rootView;
    this.ivDialogPic = ivDialogPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the caller must pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_pic;
      ImageView ivDialogPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPic == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutDialogPicBinding((LinearLayout) rootView, ivDialogPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
