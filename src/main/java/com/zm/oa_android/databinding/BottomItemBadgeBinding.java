/*
 * Binds the badge layout, a FrameLayout root holding one TextView for the unread count. inflate
 * builds R.layout.bottom_item_badge and passes its root to bind, which finds the count view and
 * stores it with the root.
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

public final class BottomItemBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView unReadCount;

  private BottomItemBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView unReadCount) {
    this.rootView = rootView;
    this.unReadCount = unReadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the badge root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the badge root itself is returned. addView attaches it when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup. If un_read_count is absent, id stays R.id.un_read_count and the
    // exception below names it.
    missingId: {
      id = R.id.un_read_count;
      TextView unReadCount = ViewBindings.findChildViewById(rootView, id);
      if (unReadCount == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast.
      return new BottomItemBadgeBinding((FrameLayout) rootView, unReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
