/*
 * Gives typed access to the activity_atest layout. inflate creates the LinearLayout root, and bind
 * resolves five required children by id in a fixed order before building the binding. An absent
 * child stops the lookup at that point and raises an exception naming its id, so bind never
 * returns a partly filled binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.weight.CompatFrameLayout;
import com.ld.base.weight.UniversalFrameLayout;
import com.zm.oa_android.R;

public final class ActivityAtestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniversalFrameLayout UniversalFrameLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final CompatFrameLayout commentFragment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout textBtn;

  private ActivityAtestBinding(@NonNull LinearLayout rootView,
      @NonNull UniversalFrameLayout UniversalFrameLayout, @NonNull Button button,
      @NonNull CompatFrameLayout commentFragment, @NonNull ImageView image,
      @NonNull FrameLayout textBtn) {
    this.rootView = rootView;
    this.UniversalFrameLayout = UniversalFrameLayout;
    this.button = button;
    this.commentFragment = commentFragment;
    this.image = image;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the new root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_atest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last id that was looked up.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent only the first one, here
      // UniversalFrameLayout, is named in the exception.
      id = R.id.UniversalFrameLayout;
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
      // The result is assigned to the declared type, so a child with this id but a different class
      // throws ClassCastException at the lookup instead of being reported as missing.
      CompatFrameLayout commentFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentFragment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_btn;
      FrameLayout textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another class throws
      // ClassCastException here.
      return new ActivityAtestBinding((LinearLayout) rootView, UniversalFrameLayout, button,
          commentFragment, image, textBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
