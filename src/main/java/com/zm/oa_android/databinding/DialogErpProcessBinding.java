/*
 * inflate builds the dialog_erp_process tree and hands its root to bind, which finds close and
 * then recycle by id and wraps them with the root. If either is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

/**
 * Binds dialog_erp_process: the ERP records of a process, with a close button.
 */
public final class DialogErpProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Reached only through bind, after both lookups returned views.
   */
  private DialogErpProcessBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.close = close;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErpProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErpProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_erp_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block missingId lets any failed lookup jump to one shared error path; id keeps
   * the id being searched, so if close is missing, recycle is never looked up.
   */
  @NonNull
  public static DialogErpProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      return new DialogErpProcessBinding((LinearLayout) rootView, close, recycle);
    }
    // getResourceName maps the id back to its name, such as one ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
