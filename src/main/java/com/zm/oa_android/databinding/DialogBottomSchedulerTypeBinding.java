/*
 * Binds the dialog_bottom_scheduler_type layout: inflate builds the tree, and bind looks up a
 * RecyclerView and a TextView by id under its root. It throws a NullPointerException with the
 * resource name of the first one absent. The root must be a LinearLayout, since bind casts it
 * before building the binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class DialogBottomSchedulerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id recycle and bound as a RecyclerView, so the view with that id must be one, or
   * the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomSchedulerTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSchedulerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; with false, the parent only lends
   * layout params.
   */
  @NonNull
  public static DialogBottomSchedulerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_scheduler_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSchedulerTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Searched after recycle, so when both are absent the error names recycle.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBottomSchedulerTypeBinding((LinearLayout) rootView, recycle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
