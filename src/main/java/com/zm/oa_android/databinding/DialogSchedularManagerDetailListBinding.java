/*
 * Binds dialog_schedular_manager_detail_list, a FrameLayout root with two ConstraintLayout Group
 * views, three ImageViews, a RecyclerView and two TextViews. inflate builds the tree and passes it
 * to bind, which checks the eight ids one after another and keeps the current one in id so that a
 * failure can report it. Only when all eight are found does bind call the private constructor, so
 * a returned binding never holds a null view. The fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class DialogSchedularManagerDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to the views it references;
   * groupEmpty and groupNoneEmpty are two such handles.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupNoneEmpty;

  @NonNull
  public final ImageView ivEmpy;

  @NonNull
  public final ImageView ivNew1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  /**
   * Takes the root already cast to FrameLayout; the nine arguments are stored unchanged.
   */
  private DialogSchedularManagerDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull Group groupEmpty, @NonNull Group groupNoneEmpty, @NonNull ImageView ivEmpy,
      @NonNull ImageView ivNew1, @NonNull RecyclerView rv, @NonNull TextView tv1,
      @NonNull TextView tvTitle, @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupNoneEmpty = groupNoneEmpty;
    this.ivEmpy = ivEmpy;
    this.ivNew1 = ivNew1;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchedularManagerDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedularManagerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up layout parameters
    // derived from parent, while the choice to add it stays with attachToParent below.
    View root = inflater.inflate(R.layout.dialog_schedular_manager_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchedularManagerDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_none_empty;
      Group groupNoneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupNoneEmpty == null) {
        break missingId;
      }

      // The ids are checked in field order. For example, if iv_empy and rv are both absent, id
      // still holds R.id.iv_empy when the block is left, and the message names it.
      id = R.id.iv_empy;
      ImageView ivEmpy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpy == null) {
        break missingId;
      }

      id = R.id.iv_new_1;
      ImageView ivNew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      return new DialogSchedularManagerDetailListBinding((FrameLayout) rootView, groupEmpty,
          groupNoneEmpty, ivEmpy, ivNew1, rv, tv1, tvTitle, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
