/*
 * Binds the upload choice dialog layout. Its LinearLayout root holds a cancel TextView and two
 * ImageTextViews. inflate builds R.layout.dialog_form_input_upload and passes its root to bind.
 * bind finds the three views by id and stores them with the root through the private constructor,
 * so none of the fields is null.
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
import com.zm.oa_android.weight.ImageTextView;

public final class DialogFormInputUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageTextView cloud;

  @NonNull
  public final ImageTextView photo;

  private DialogFormInputUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageTextView cloud, @NonNull ImageTextView photo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cloud = cloud;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormInputUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormInputUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the dialog root itself. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_form_input_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormInputUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view and break out with id on it. For example, if cloud is
    // absent, cancel is found, id is R.id.cloud, and photo is not looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cloud;
      // cloud and photo are looked up with the ImageTextView type directly. A view of another
      // class under these ids would fail when the result is assigned.
      ImageTextView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageTextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new DialogFormInputUploadBinding((LinearLayout) rootView, cancel, cloud, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
