/*
 * inflate builds the dialog_formal tree and hands its root to bind, which finds button, content
 * and title by id and wraps them with the root. The root must be a ConstraintLayout, the type bind
 * casts it to and getRoot returns. The first absent id ends bind with a NullPointerException that
 * names it.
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

public final class DialogFormalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers constraint-specific methods without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogFormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so it needs a non-null parent; inflation itself
   * never attaches.
   */
  @NonNull
  public static DialogFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_formal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run button, content, title; a layout missing both content and title fails on content,
   * since the break happens at the first null.
   */
  @NonNull
  public static DialogFormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFormalBinding((ConstraintLayout) rootView, button, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
