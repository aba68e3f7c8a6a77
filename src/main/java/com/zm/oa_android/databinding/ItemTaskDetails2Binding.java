/*
 * Gives typed access to the item_task_details_2 layout: an ImageView, a RoundTextView and a
 * TextView inside a ConstraintLayout root. inflate produces the tree, and bind looks up
 * iv_content, tv_content and tv_title in turn, building the binding only when all three exist. The
 * fields are final, so one binding always refers to the same three views for its whole life.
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

import net.csdn.roundview.RoundTextView;

public final class ItemTaskDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskDetails2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull RoundTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it is used for the root's layout params even if attachToParent is
    // false; attaching happens only below.
    View root = inflater.inflate(R.layout.item_task_details_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetails2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RoundTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the cast still requires the top element
      // to be a ConstraintLayout.
      return new ItemTaskDetails2Binding((ConstraintLayout) rootView, ivContent, tvContent, tvTitle);
    }
    // The failed id is turned into its resource name; for example, a missing tv_title yields that
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
