/*
 * Binds the scheduler manager drawer layout to typed fields. Under a LinearLayout root it holds a
 * close control, an inner content LinearLayout, a RecyclerView, a shadow TextView and a
 * RoundTextView button. inflate inflates detached, attaches when asked and calls bind. bind checks
 * close, content, rv, shadow and tv_btn in order, and builds the holder only when all five exist.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

import net.csdn.roundview.RoundTextView;

public final class ActivityDrawerSchedulerManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView close;

  /**
   * Inner LinearLayout, separate from the root returned by getRoot even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shadow;

  @NonNull
  public final RoundTextView tvBtn;

  private ActivityDrawerSchedulerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView close, @NonNull LinearLayout content, @NonNull RecyclerView rv,
      @NonNull TextView shadow, @NonNull RoundTextView tvBtn) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.rv = rv;
    this.shadow = shadow;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerSchedulerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerSchedulerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so bind gets the inflated layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_drawer_scheduler_manager, parent, false);
    // Attaching requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerSchedulerManagerBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.close;
      ImageTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shadow;
      TextView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Last check: reaching the constructor below means all five lookups returned non-null.
      id = R.id.tv_btn;
      RoundTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityDrawerSchedulerManagerBinding((LinearLayout) rootView, close, content, rv,
          shadow, tvBtn);
    }
    // Example: if rv is missing, close and content pass, id stays R.id.rv, and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
