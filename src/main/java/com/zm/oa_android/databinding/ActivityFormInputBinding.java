/*
 * Binds the activity_form_input layout, a LinearLayout with the shared title bar, a TextView, an
 * EditText, a RecyclerView and an ImageView, into a single object with one final field per view.
 * inflate builds the tree and forwards its root to bind. bind requires every view before the
 * private constructor runs, so callers never see a partly filled binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityFormInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ImageView upload;

  private ActivityFormInputBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView btn, @NonNull EditText input,
      @NonNull RecyclerView recycle, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.bar = bar;
    this.btn = btn;
    this.input = input;
    this.recycle = recycle;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's root. Attaching is done by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked in the order bar, btn, input, recycle, upload. With input and upload both missing,
      // only input is reported.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar's nested bind runs before btn is looked up, so a problem in the title bar is
      // raised first.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all ids resolved.
      return new ActivityFormInputBinding((LinearLayout) rootView, binding_bar, btn, input, recycle,
          upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
