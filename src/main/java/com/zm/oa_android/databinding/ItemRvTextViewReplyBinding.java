/*
 * Binds the item_rv_text_view_reply layout, a FrameLayout root with one RoundTextView tv. inflate
 * builds the tree and hands it to bind, which returns a binding when tv is found and otherwise
 * throws with the ID's resource name.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ItemRvTextViewReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tv;

  private ItemRvTextViewReplyBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTextViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTextViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout parameters here.
    View root = inflater.inflate(R.layout.item_rv_text_view_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTextViewReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      // Null when no descendant has this ID; a view of another class under the ID fails the cast
      // instead.
      RoundTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws if the root is not a FrameLayout.
      return new ItemRvTextViewReplyBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
