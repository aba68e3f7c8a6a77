/*
 * Wraps the inflated item_work_drawer layout, whose root is a FrameLayout, and exposes its
 * RoundTextView child. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up the child and throws a NullPointerException naming the missing ID when the layout lacks it.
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

/**
 * View binding for R.layout.item_work_drawer
 */
public final class ItemWorkDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView content;

  /**
   * Same object as rootView: bind casts the passed view once for this field and once for the
   * private one.
   */
  @NonNull
  public final FrameLayout root;

  private ItemWorkDrawerBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView content,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params without
    // attaching the root. Attachment happens only on request, below.
    View root = inflater.inflate(R.layout.item_work_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      RoundTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new ItemWorkDrawerBinding((FrameLayout) rootView, content, root);
    }
    // Reached only by a break out of the labeled block. id still holds the ID whose lookup
    // returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
