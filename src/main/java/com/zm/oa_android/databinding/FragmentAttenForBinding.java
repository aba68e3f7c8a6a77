/*
 * Binds the fragment_atten_for layout to eight typed fields: two RecyclerViews, three TextViews, a
 * ConstraintLayout, an ImageTextView, and a nested TitleBarCommonlyBinding for the view with ID
 * bar. Both inflate methods end in bind. bind checks the eight IDs in a fixed order and either
 * returns a fully filled instance or throws, naming the first missing ID. getRoot returns the
 * LinearLayout root that every lookup searched under.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class FragmentAttenForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout atteForLayout;

  @NonNull
  public final TextView atteForMore;

  @NonNull
  public final TextView atteForNumber;

  @NonNull
  public final RecyclerView atteForProcess;

  /**
   * ImageTextView comes from the project's weight package; this class only stores the reference
   * and sets nothing on it.
   */
  @NonNull
  public final ImageTextView atteForRecord;

  @NonNull
  public final RecyclerView atteForRecycle;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView textView15;

  /**
   * Private; the only caller is bind, after all eight lookups have succeeded.
   */
  private FragmentAttenForBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout atteForLayout, @NonNull TextView atteForMore,
      @NonNull TextView atteForNumber, @NonNull RecyclerView atteForProcess,
      @NonNull ImageTextView atteForRecord, @NonNull RecyclerView atteForRecycle,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.atteForLayout = atteForLayout;
    this.atteForMore = atteForMore;
    this.atteForNumber = atteForNumber;
    this.atteForProcess = atteForProcess;
    this.atteForRecord = atteForRecord;
    this.atteForRecycle = atteForRecycle;
    this.bar = bar;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttenForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttenForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but never attaches here. Attaching, when asked,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_atten_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttenForBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.atte_for_layout;
      ConstraintLayout atteForLayout = ViewBindings.findChildViewById(rootView, id);
      if (atteForLayout == null) {
        break missingId;
      }

      id = R.id.atte_for_more;
      TextView atteForMore = ViewBindings.findChildViewById(rootView, id);
      if (atteForMore == null) {
        break missingId;
      }

      id = R.id.atte_for_number;
      TextView atteForNumber = ViewBindings.findChildViewById(rootView, id);
      if (atteForNumber == null) {
        break missingId;
      }

      id = R.id.atte_for_process;
      RecyclerView atteForProcess = ViewBindings.findChildViewById(rootView, id);
      if (atteForProcess == null) {
        break missingId;
      }

      id = R.id.atte_for_record;
      // The found view is assigned to an ImageTextView variable. A view of another class under
      // this ID therefore causes a ClassCastException here rather than the missing-ID error.
      ImageTextView atteForRecord = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecord == null) {
        break missingId;
      }

      id = R.id.atte_for_recycle;
      RecyclerView atteForRecycle = ViewBindings.findChildViewById(rootView, id);
      if (atteForRecycle == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The title bar is wrapped before textView15 is checked, so its nested bind runs even on a
      // call that then fails because textView15 is missing.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new FragmentAttenForBinding((LinearLayout) rootView, atteForLayout, atteForMore,
          atteForNumber, atteForProcess, atteForRecord, atteForRecycle, binding_bar, textView15);
    }
    // Example: with every view present except textView15, id was last set to R.id.textView15, so
    // the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
