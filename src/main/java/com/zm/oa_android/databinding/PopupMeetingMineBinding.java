/*
 * Binds popup_meeting_mine, a LinearLayout root holding one RecyclerView named recycle. Callers
 * inflate or bind it, then reach the list through recycle and the container through getRoot. bind
 * throws a NullPointerException with the resource name when the RecyclerView is absent.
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

/**
 * View binding for R.layout.popup_meeting_mine
 */
public final class PopupMeetingMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  private PopupMeetingMineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent.
    // The single-argument overload passes null, so the root then gets none from a parent.
    View root = inflater.inflate(R.layout.popup_meeting_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      return new PopupMeetingMineBinding((LinearLayout) rootView, recycle);
    }
    // Reached only when the lookup fails; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
