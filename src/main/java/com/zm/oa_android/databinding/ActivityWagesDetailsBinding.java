/*
 * Gives typed access to the views of the activity_wages_details layout: a LinearLayout root
 * holding a title bar include, a RoundTextView button and a RecyclerView. Both inflate overloads
 * end in bind. bind looks up each required child by id and stops at the first one that is absent.
 * An instance holds only these final references, so it can exist only when every view was found.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityWagesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is an included layout, so it is held as its own binding built from the found
   * view rather than as a bare View.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Private, so callers can only get an instance through bind or inflate, after every lookup has
   * succeeded.
   */
  private ActivityWagesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with false, so the root's layout params fit that parent while attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.activity_wages_details, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      // Lookups run in this order (bar, button, recycle). If button and recycle are both absent,
      // only button's id reaches the message.
      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups passed.
      return new ActivityWagesDetailsBinding((LinearLayout) rootView, barBinding, button, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
