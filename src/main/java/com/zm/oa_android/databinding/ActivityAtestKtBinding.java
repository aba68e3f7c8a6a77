/*
 * Holds typed references to the views of the activity_atest_kt layout, so callers don't repeat id
 * lookups. An instance comes from inflate, which builds the layout and then calls bind, or from
 * bind alone on a view tree that already exists. bind looks up all fourteen required children in a
 * fixed order and builds the binding only when every one is present. Otherwise it throws with the
 * resource name of the first missing view. The object keeps nothing but these final references,
 * and getRoot returns the outer LinearLayout.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.weight.CompatFrameLayout;
import com.ld.base.weight.UniversalFrameLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.WaterMarkView;

public final class ActivityAtestKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniversalFrameLayout UniversalFrameLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final CompatFrameLayout commentFragment;

  @NonNull
  public final EditText test;

  @NonNull
  public final TextView text;

  @NonNull
  public final FrameLayout textBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInsert;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final WaterMarkView wmv;

  /**
   * The constructor is private so that instances come only from bind, which passes only views it
   * has found.
   */
  private ActivityAtestKtBinding(@NonNull LinearLayout rootView,
      @NonNull UniversalFrameLayout UniversalFrameLayout, @NonNull Button button,
      @NonNull CompatFrameLayout commentFragment, @NonNull EditText test, @NonNull TextView text,
      @NonNull FrameLayout textBtn, @NonNull TextView tv1, @NonNull TextView tvClear,
      @NonNull TextView tvDel, @NonNull TextView tvInsert, @NonNull TextView tvUpdate,
      @NonNull View v1, @NonNull View v2, @NonNull WaterMarkView wmv) {
    this.rootView = rootView;
    this.UniversalFrameLayout = UniversalFrameLayout;
    this.button = button;
    this.commentFragment = commentFragment;
    this.test = test;
    this.text = text;
    this.textBtn = textBtn;
    this.tv1 = tv1;
    this.tvClear = tvClear;
    this.tvDel = tvDel;
    this.tvInsert = tvInsert;
    this.tvUpdate = tvUpdate;
    this.v1 = v1;
    this.v2 = v2;
    this.wmv = wmv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtestKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtestKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. The addView below
    // does the attaching, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_atest_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtestKtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups follow the field order. When several views are missing, the error names the first
      // one in this sequence; for example, UniversalFrameLayout is reported before button.
      id = R.id.UniversalFrameLayout;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has the id. Its result is implicitly cast to the local type, so a view of another class
      // with this id throws ClassCastException.
      UniversalFrameLayout UniversalFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (UniversalFrameLayout == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.comment_fragment;
      CompatFrameLayout commentFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentFragment == null) {
        break missingId;
      }

      id = R.id.test;
      EditText test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_btn;
      FrameLayout textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.wmv;
      WaterMarkView wmv = ViewBindings.findChildViewById(rootView, id);
      if (wmv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each field of the new binding is non-null.
      return new ActivityAtestKtBinding((LinearLayout) rootView, UniversalFrameLayout, button,
          commentFragment, test, text, textBtn, tv1, tvClear, tvDel, tvInsert, tvUpdate, v1, v2,
          wmv);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // if tv_del is missing, the message ends in id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
