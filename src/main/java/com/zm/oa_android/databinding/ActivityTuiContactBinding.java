/*
 * Binds the contact screen's two children, a title bar and a FrameLayout, from
 * R.layout.activity_tui_contact. inflate builds the tree and forwards the root to bind. bind finds
 * the bar, binds it through TitleBarCommonlyBinding, and then finds the FrameLayout. It constructs
 * the binding only when both are present, and otherwise throws with the missing id's name.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityTuiContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * Only the FrameLayout itself is bound; any content placed inside it at runtime is not tracked
   * here.
   */
  @NonNull
  public final FrameLayout framelayout;

  private ActivityTuiContactBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tui_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // A failure inside the nested bar bind surfaces before the FrameLayout is looked up.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTuiContactBinding((LinearLayout) rootView, binding_bar, framelayout);
    }
    // Names the id that was being looked up when the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
