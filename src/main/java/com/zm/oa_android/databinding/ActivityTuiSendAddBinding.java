/*
 * Gives typed access to the activity_tui_send_add layout: a title bar and an item header, each
 * wrapped in its own binding, plus two text views, an EditText and a round send button. Both
 * inflate overloads end in bind, which resolves six ids from bar to top in that order. bind builds
 * the object only when all six are present, and reports the first missing id in a
 * NullPointerException.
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

public final class ActivityTuiSendAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView hintNumber;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundTextView sendBtn;

  /**
   * Binding for the included view under top, built with ItemTuiAddGroupBinding.bind rather than
   * kept as a plain view.
   */
  @NonNull
  public final ItemTuiAddGroupBinding top;

  /**
   * Only bind calls this, after all six lookups have succeeded, so every field is set.
   */
  private ActivityTuiSendAddBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView hintNumber,
      @NonNull TextView hintText, @NonNull EditText input, @NonNull RoundTextView sendBtn,
      @NonNull ItemTuiAddGroupBinding top) {
    this.rootView = rootView;
    this.bar = bar;
    this.hintNumber = hintNumber;
    this.hintText = hintText;
    this.input = input;
    this.sendBtn = sendBtn;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiSendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiSendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tui_send_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiSendAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run bar, hint_number, hint_text, input, send_btn, top; if both input and top are
    // missing, the exception names input because it is checked first.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.hint_number;
      TextView hintNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintNumber == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.send_btn;
      RoundTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // top is wrapped only after its view is found, so the wrapper never receives null.
      ItemTuiAddGroupBinding binding_top = ItemTuiAddGroupBinding.bind(top);

      // Casting to LinearLayout requires the inflated root to be one.
      return new ActivityTuiSendAddBinding((LinearLayout) rootView, binding_bar, hintNumber,
          hintText, input, sendBtn, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
