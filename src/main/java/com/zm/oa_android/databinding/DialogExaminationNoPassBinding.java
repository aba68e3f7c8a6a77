/*
 * inflate builds the dialog_examination_no_pass tree and passes its root to bind, which looks up
 * close, hint and standard in that order and builds the binding from them. The first absent id
 * stops bind with a NullPointerException naming it. A LinearLayout root is required because bind
 * casts to it.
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
 * Binds dialog_examination_no_pass: the failed exam's score (hint), the pass mark (standard) and the close button.
 */
public final class DialogExaminationNoPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * close is an ImageView here; a view with this id of another type makes the typed lookup in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView standard;

  private DialogExaminationNoPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView hint, @NonNull TextView standard) {
    this.rootView = rootView;
    this.close = close;
    this.hint = hint;
    this.standard = standard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExaminationNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, with parent used only for layout params; addView attaches
   * it afterwards if attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogExaminationNoPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_examination_no_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if close and hint are found but standard is missing, the break leaves id at
   * R.id.standard and that name goes into the message.
   */
  @NonNull
  public static DialogExaminationNoPassBinding bind(@NonNull View rootView) {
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

      id = R.id.standard;
      TextView standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      return new DialogExaminationNoPassBinding((LinearLayout) rootView, close, hint, standard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
