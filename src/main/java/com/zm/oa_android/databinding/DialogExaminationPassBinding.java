/*
 * inflate builds the dialog_examination_pass tree and hands its root to bind, which finds close
 * and hint by id and wraps them. bind throws a NullPointerException naming the first absent id, so
 * callers get either a binding with both views or no binding.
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

/**
 * Binds dialog_examination_pass: the passed exam's score (hint) and its close button.
 */
public final class DialogExaminationPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hint;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private DialogExaminationPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView hint) {
    this.rootView = rootView;
    this.close = close;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static DialogExaminationPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExaminationPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_examination_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run close then hint; id is set before each, so a break from missingId reports the one
   * that failed.
   */
  @NonNull
  public static DialogExaminationPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException here.
      return new DialogExaminationPassBinding((LinearLayout) rootView, close, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
