/*
 * Binds the dialog_meeting_setting layout, whose RoundLinearLayout root holds two ImageViews,
 * cancel and edit. inflate creates the view tree and passes it to bind. bind checks cancel first,
 * then edit, and throws NullPointerException naming whichever id is absent first, so a layout
 * lacking both reports cancel.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundLinearLayout;

public final class DialogMeetingSettingBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView edit;

  private DialogMeetingSettingBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView edit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the branch below does it by hand,
    // so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_meeting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new DialogMeetingSettingBinding((RoundLinearLayout) rootView, cancel, edit);
    }
    // getResourceName turns the int id into its full resource name for the message. This line is
    // reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
