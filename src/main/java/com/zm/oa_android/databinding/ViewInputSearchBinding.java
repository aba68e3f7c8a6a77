/*
 * Binds the view_input_search layout, a FrameLayout root holding an ImageView, an EditText and a
 * LinearLayout, to public final fields. Both inflate overloads end in bind. bind finds the three
 * children in order and, if one is absent, throws naming the first missing id before any holder
 * exists.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ViewInputSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed EditText, so bind throws ClassCastException if the view with this id is of another
   * class.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout layout;

  private ViewInputSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull EditText input, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.close = close;
    this.input = input;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_search, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; anything else throws ClassCastException.
      return new ViewInputSearchBinding((FrameLayout) rootView, close, input, layout);
    }
    // The id left over from the failing step names the view, so a missing input view reports
    // id/input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
