/*
 * Wraps the item_for_leave_asy layout: a ConstraintLayout root holding two TextViews, an ImageView
 * and two plain Views. inflate creates the tree and delegates to bind, which looks up the five
 * children by ID in the order hint, image, name, line, textView24. The binding exists only once
 * all five are found; otherwise bind throws, naming the first missing ID.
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

public final class ItemForLeaveAsyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAsyLeaveHint;

  @NonNull
  public final ImageView itemAsyLeaveImage;

  @NonNull
  public final TextView itemAsyLeaveName;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Also typed only as View; any subclass method needs a cast.
   */
  @NonNull
  public final View textView24;

  private ItemForLeaveAsyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAsyLeaveHint, @NonNull ImageView itemAsyLeaveImage,
      @NonNull TextView itemAsyLeaveName, @NonNull View line, @NonNull View textView24) {
    this.rootView = rootView;
    this.itemAsyLeaveHint = itemAsyLeaveHint;
    this.itemAsyLeaveImage = itemAsyLeaveImage;
    this.itemAsyLeaveName = itemAsyLeaveName;
    this.line = line;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForLeaveAsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForLeaveAsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater; a true attachToParent adds the root
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_for_leave_asy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForLeaveAsyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_asy_leave_hint;
      TextView itemAsyLeaveHint = ViewBindings.findChildViewById(rootView, id);
      if (itemAsyLeaveHint == null) {
        break missingId;
      }

      id = R.id.item_asy_leave_image;
      ImageView itemAsyLeaveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAsyLeaveImage == null) {
        break missingId;
      }

      id = R.id.item_asy_leave_name;
      TextView itemAsyLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (itemAsyLeaveName == null) {
        break missingId;
      }

      // Both plain Views are checked after the three typed children, so their absence is reported
      // only when the others exist.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView24;
      View textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemForLeaveAsyBinding((ConstraintLayout) rootView, itemAsyLeaveHint,
          itemAsyLeaveImage, itemAsyLeaveName, line, textView24);
    }
    // id names the failed lookup; for example, it is textView24 when only that last child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
