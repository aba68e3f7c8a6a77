/*
 * Binds the fragment_red_lucky layout to typed fields. An inflate overload creates the view tree,
 * bind finds nine required descendants of the root by id, and the private constructor stores them
 * with the root cast to LinearLayout. The required set matches the assign binding, except that no
 * hint view is looked up, so this layout may leave it out. Any absent view makes bind throw, so a
 * partly filled binding is never returned.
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

public final class FragmentRedLuckyBinding implements ViewBinding {
  /**
   * Same object that was given to bind; getRoot hands it out as the view to attach or return.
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
  public final RoundTextView sendBtn;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView topLargeHint;

  @NonNull
  public final Space topSpace;

  private FragmentRedLuckyBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView bottom, @NonNull EditText count, @NonNull TextView coverName,
      @NonNull TextView groupCount, @NonNull RoundTextView sendBtn, @NonNull EditText title,
      @NonNull TextView topLargeHint, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottom = bottom;
    this.count = count;
    this.coverName = coverName;
    this.groupCount = groupCount;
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
  public static FragmentRedLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater uses parent only for layout params. The manual
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_red_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedLuckyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first required view not
    // found. Order matters: if sendBtn and topSpace are both missing, the message reports
    // send_btn.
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

      // Only reached when all nine lookups return views; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentRedLuckyBinding((LinearLayout) rootView, amount, bottom, count, coverName,
          groupCount, sendBtn, title, topLargeHint, topSpace);
    }
    // Turns the failing id into its resource name, so the message identifies the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
