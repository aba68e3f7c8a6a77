/*
 * Holds typed references to the views of the item_meeting_table_text layout. inflate builds the
 * view tree and hands it to bind, which finds the required text view under the FrameLayout root
 * and wraps both in one object. A binding is returned only once that child is found, and callers
 * then reach the views through the public field and getRoot.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMeetingTableTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemMeetingTableTextBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingTableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingTableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is left
    // to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting_table_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingTableTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMeetingTableTextBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
