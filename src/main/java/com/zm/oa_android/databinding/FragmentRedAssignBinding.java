/*
 * Wraps the views of the fragment_red_assign layout in typed fields so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * ten required children by id, casts the root to LinearLayout and stores everything through the
 * private constructor. A binding therefore exists only when every required view was found;
 * otherwise bind throws before any instance is made.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class FragmentRedAssignBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout; getRoot returns this same object as the
   * view to attach or return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final EditText count;

  @NonNull
  public final TextView coverName;

  @NonNull
  public final TextView groupCount;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RoundTextView sendBtn;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView topLargeHint;

  @NonNull
  public final Space topSpace;

  private FragmentRedAssignBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView bottom, @NonNull EditText count, @NonNull TextView coverName,
      @NonNull TextView groupCount, @NonNull TextView hint, @NonNull RoundTextView sendBtn,
      @NonNull EditText title, @NonNull TextView topLargeHint, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottom = bottom;
    this.count = count;
    this.coverName = coverName;
    this.groupCount = groupCount;
    this.hint = hint;
    this.sendBtn = sendBtn;
    this.title = title;
    this.topLargeHint = topLargeHint;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // happens separately below, and only when asked; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_red_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedAssignBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // on the first required view that was absent. Checks run in field order: if both count and
    // title are missing, the error names count.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover_name;
      TextView coverName = ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
        break missingId;
      }

      id = R.id.group_count;
      TextView groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.send_btn;
      RoundTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_large_hint;
      TextView topLargeHint = ViewBindings.findChildViewById(rootView, id);
      if (topLargeHint == null) {
        break missingId;
      }

      id = R.id.top_Space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentRedAssignBinding((LinearLayout) rootView, amount, bottom, count, coverName,
          groupCount, hint, sendBtn, title, topLargeHint, topSpace);
    }
    // Resolves the numeric id to its resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
