/*
 * Binds the activity_clear_cache layout: a title bar wrapped in its own TitleBarCommonlyBinding, a
 * RoundTextView button, two TextViews named hint and size, and an ImageTextView. inflate creates
 * the view tree and passes it to bind. bind checks each id in field order and throws
 * NullPointerException with the resource name of the first missing view. All references are final
 * and set once, and getRoot returns the outer LinearLayout.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

import net.csdn.roundview.RoundTextView;

public final class ActivityClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id bar, not that view itself.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageTextView text;

  private ActivityClearCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button, @NonNull TextView hint,
      @NonNull TextView size, @NonNull ImageTextView text) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.hint = hint;
    this.size = size;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is created as soon as bar is found. If a later view is missing, it is
      // discarded when the exception is thrown.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // text must be an ImageTextView; a view of another class with this id fails the implicit
      // cast instead of yielding null.
      id = R.id.text;
      ImageTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityClearCacheBinding((LinearLayout) rootView, binding_bar, button, hint,
          size, text);
    }
    // For example, with both size and text missing, the message ends in id/size, because size is
    // checked before text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
