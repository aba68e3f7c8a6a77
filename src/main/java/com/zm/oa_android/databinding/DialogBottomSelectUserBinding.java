/*
 * Binds the dialog_bottom_select_user layout: inflate builds the tree and passes its root to bind,
 * which finds left, recycle and right in that order and stores them with the root. The first id
 * not found ends bind with a NullPointerException naming that id, so a returned binding has all
 * three views.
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
 * Binding for R.layout.dialog_bottom_select_user: the picked people and departments, with cancel and confirm.
 */
public final class DialogBottomSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView right;

  /**
   * Called only from bind, once all three lookups have returned non-null views.
   */
  private DialogBottomSelectUserBinding(@NonNull LinearLayout rootView, @NonNull TextView left, @NonNull RecyclerView recycle, @NonNull TextView right) {
    this.rootView = rootView;
    this.left = left;
    this.recycle = recycle;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only provides layout params; addView then attaches the
   * root when asked, which needs a non-null parent.
   */
  @NonNull
  public static DialogBottomSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectUserBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break from missingId, it still names
    // the view that was not found; for instance, a missing right leaves id equal to R.id.right.
    int id;
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new DialogBottomSelectUserBinding((LinearLayout) rootView, left, recycle, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
