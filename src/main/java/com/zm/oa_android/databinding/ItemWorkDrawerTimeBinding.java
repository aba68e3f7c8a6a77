/*
 * Binds the item_work_drawer_time layout, a LinearLayout holding start and end RoundTextView
 * children. Either inflate overload builds the tree and passes it to bind. bind looks up both
 * children and returns them with the root, or throws a NullPointerException naming the first ID it
 * could not find.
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

/**
 * View binding for R.layout.item_work_drawer_time
 */
public final class ItemWorkDrawerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView timeEnd;

  @NonNull
  public final RoundTextView timeStart;

  private ItemWorkDrawerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView timeEnd, @NonNull RoundTextView timeStart) {
    this.rootView = rootView;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrawerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrawerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. attachToParent alone decides whether
    // the root is added, and only after inflation finishes.
    View root = inflater.inflate(R.layout.item_work_drawer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrawerTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end before start, and each overwrites id first, so a break leaves id at the view
    // that was missing. For example, if only time_start is absent, id equals R.id.time_start when
    // the block exits.
    missingId: {
      id = R.id.time_end;
      RoundTextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      RoundTextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      return new ItemWorkDrawerTimeBinding((LinearLayout) rootView, timeEnd, timeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
