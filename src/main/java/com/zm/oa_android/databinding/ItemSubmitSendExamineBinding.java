/*
 * Binds an item_submit_send_examine layout: a ConstraintLayout root with an ImageView and a
 * TextView beneath it. Inflation and binding are split so that bind can also wrap an already
 * inflated view tree. Both routes require every child to be present and throw otherwise.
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

public final class ItemSubmitSendExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSubmitExamineImage;

  @NonNull
  public final TextView itemSubmitExamineName;

  private ItemSubmitSendExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSubmitExamineImage, @NonNull TextView itemSubmitExamineName) {
    this.rootView = rootView;
    this.itemSubmitExamineImage = itemSubmitExamineImage;
    this.itemSubmitExamineName = itemSubmitExamineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitSendExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitSendExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_submit_send_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitSendExamineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      // The image is checked first; if it is missing the name is never looked up and the message
      // names item_submit_examine_image.
      id = R.id.item_submit_examine_image;
      ImageView itemSubmitExamineImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSubmitExamineImage == null) {
        break missingId;
      }

      id = R.id.item_submit_examine_name;
      TextView itemSubmitExamineName = ViewBindings.findChildViewById(rootView, id);
      if (itemSubmitExamineName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, only after
      // both children are found.
      return new ItemSubmitSendExamineBinding((ConstraintLayout) rootView, itemSubmitExamineImage,
          itemSubmitExamineName);
    }
    // id still holds the value from the failed lookup, because each assignment comes before its
    // null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
