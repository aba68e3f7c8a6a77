/*
 * Binds the activity_autorun layout. bind finds a title bar view and a button by id, wraps the
 * title bar in its own TitleBarCommonlyBinding, and throws with the name of the first missing id.
 * inflate builds the layout and passes its root to bind.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityAutorunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView btn;

  /**
   * Refers to the same LinearLayout that getRoot returns. bind assigns it from the cast root, not
   * from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityAutorunBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommonlyBinding bar,
      @NonNull RoundTextView btn, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.bar = bar;
    this.btn = btn;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutorunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutorunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_autorun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutorunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Only the presence of bar is checked here; TitleBarCommonlyBinding.bind resolves the views
      // inside the bar.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.btn;
      RoundTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Cast from rootView itself, so root and rootView are one object.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityAutorunBinding((LinearLayout) rootView, binding_bar, btn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
