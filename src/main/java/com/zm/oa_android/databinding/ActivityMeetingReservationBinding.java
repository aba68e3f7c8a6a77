/*
 * Binds the activity_meeting_reservation layout to typed fields. inflate creates the view tree and
 * passes it to bind, which looks up each required child in a fixed order and stops with an
 * exception at the first one absent. The object built from the found views keeps the root
 * LinearLayout, the included title bar as a nested binding, and one final non-null field per other
 * child.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ActivityMeetingReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView after;

  /**
   * Wraps the included title bar, so its inner views are reached through this nested binding.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView before;

  @NonNull
  public final TextView now;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTextView screen;

  /**
   * Private, so bind is the only source of instances. Arguments must follow the order used in
   * bind, because after, before and now share the TextView type and a mix-up would still compile.
   */
  private ActivityMeetingReservationBinding(@NonNull LinearLayout rootView, @NonNull TextView after,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView before, @NonNull TextView now,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTextView screen) {
    this.rootView = rootView;
    this.after = after;
    this.bar = bar;
    this.before = before;
    this.now = now;
    this.recycle = recycle;
    this.refresh = refresh;
    this.screen = screen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_meeting_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingReservationBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path. id is set before
    // every lookup, so at a break it identifies the view that was missing.
    missingId: {
      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.before;
      TextView before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.now;
      TextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.screen;
      ImageTextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMeetingReservationBinding((LinearLayout) rootView, after, barBinding,
          before, now, recycle, refresh, screen);
    }
    // For example, if after, bar, before and now are found but R.id.recycle is not, the exception
    // names the recycle id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
