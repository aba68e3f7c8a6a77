/*
 * Binds the first privacy dialog layout. Its LinearLayout root holds an ImageView, a TextView
 * named btn2, and a content TextView. inflate builds R.layout.dialog_privacy_first and passes its
 * root to bind. bind finds the three views by id and hands them with the root to the private
 * constructor, so every field is non-null.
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

public final class DialogPrivacyFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView contentText;

  private DialogPrivacyFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn1,
      @NonNull TextView btn2, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. Attaching is left to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the exception below with id naming that view. For example,
    // if btn2 is absent, btn1 is found and the message names R.id.btn2, without content_text being
    // checked.
    missingId: {
      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogPrivacyFirstBinding((LinearLayout) rootView, btn1, btn2, contentText);
    }
    // Turns the missing view's numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
