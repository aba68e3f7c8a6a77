/*
 * Binds dialog_wallet_bind_ali, a RoundConstraintLayout root containing four TextViews (content,
 * left, right, title) and two plain Views, horizontalLine and verticalLine. inflate creates the
 * tree and bind looks up each id in turn. bind fails on the first missing id and otherwise wraps
 * the six views in a new object.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundConstraintLayout;

public final class DialogWalletBindAliBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  private DialogWalletBindAliBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull View horizontalLine, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.content = content;
    this.horizontalLine = horizontalLine;
    this.left = left;
    this.right = right;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallet_bind_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBindAliBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // under R.id.content that is not a TextView fails with ClassCastException here, not with the
      // missing-view exception.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      // Declared as View, so any view class under horizontal_line passes; only its absence stops
      // the bind, and the same holds for vertical_line.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Constructor arguments follow field order; the root cast throws ClassCastException if the
      // layout root is not a RoundConstraintLayout.
      return new DialogWalletBindAliBinding((RoundConstraintLayout) rootView, content,
          horizontalLine, left, right, title, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
