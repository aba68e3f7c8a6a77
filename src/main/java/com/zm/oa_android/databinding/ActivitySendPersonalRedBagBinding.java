/*
 * Binds activity_send_personal_red_bag: two EditText inputs, three TextViews, a send button and a
 * TitleBarRedBagBinding title bar under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind looks up the seven children in a fixed order, amount first and
 * top_large_hint last, and throws on the first missing one. Only a complete set reaches the
 * private constructor.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivitySendPersonalRedBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TitleBarRedBagBinding bar;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView coverName;

  @NonNull
  public final RoundTextView sendBtn;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView topLargeHint;

  private ActivitySendPersonalRedBagBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull TitleBarRedBagBinding bar, @NonNull TextView bottom,
      @NonNull TextView coverName, @NonNull RoundTextView sendBtn, @NonNull EditText title,
      @NonNull TextView topLargeHint) {
    this.rootView = rootView;
    this.amount = amount;
    this.bar = bar;
    this.bottom = bottom;
    this.coverName = coverName;
    this.sendBtn = sendBtn;
    this.title = title;
    this.topLargeHint = topLargeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPersonalRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPersonalRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_personal_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPersonalRedBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup is amount, not bar, so a layout lacking both reports amount.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar container is bound as a TitleBarRedBagBinding once its presence is confirmed.
      TitleBarRedBagBinding binding_bar = TitleBarRedBagBinding.bind(bar);

      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cover_name;
      TextView coverName = ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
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

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here.
      return new ActivitySendPersonalRedBagBinding((LinearLayout) rootView, amount, binding_bar,
          bottom, coverName, sendBtn, title, topLargeHint);
    }
    // Example: a missing send button leaves id at R.id.send_btn. The exception then reads "Missing
    // required view with ID: " followed by a name of the form package:id/send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
