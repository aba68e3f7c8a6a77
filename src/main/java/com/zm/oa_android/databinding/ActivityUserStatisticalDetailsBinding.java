/*
 * Binds the user statistics detail screen's layout to typed fields. inflate builds
 * R.layout.activity_user_statistical_details and passes its root to bind. bind looks up an
 * included title bar, a divider, left and right image views, a RecyclerView and a time TextView,
 * then stores them with the LinearLayout root. The title bar is held as a nested
 * TitleBarCommonlyBinding, built from the view found under R.id.bar.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityUserStatisticalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView userStatisticalLeft;

  @NonNull
  public final RecyclerView userStatisticalRecycle;

  @NonNull
  public final ImageView userStatisticalRight;

  @NonNull
  public final TextView userStatisticalTime;

  private ActivityUserStatisticalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull View line1,
      @NonNull ImageView userStatisticalLeft, @NonNull RecyclerView userStatisticalRecycle,
      @NonNull ImageView userStatisticalRight, @NonNull TextView userStatisticalTime) {
    this.rootView = rootView;
    this.bar = bar;
    this.line1 = line1;
    this.userStatisticalLeft = userStatisticalLeft;
    this.userStatisticalRecycle = userStatisticalRecycle;
    this.userStatisticalRight = userStatisticalRight;
    this.userStatisticalTime = userStatisticalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStatisticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. The addView
    // below attaches it when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_statistical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStatisticalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block as soon as it gets null, leaving id on the
    // missing view for the exception below. For example, if user_statistical_recycle is absent,
    // bar, line1 and user_statistical_left are found, id is R.id.user_statistical_recycle, and the
    // message names it.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included bar layout is wrapped in its own binding before the remaining lookups. A
      // failure inside that nested bind is not caught here.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.user_statistical_left;
      ImageView userStatisticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticalLeft == null) {
        break missingId;
      }

      id = R.id.user_statistical_recycle;
      RecyclerView userStatisticalRecycle = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticalRecycle == null) {
        break missingId;
      }

      id = R.id.user_statistical_right;
      ImageView userStatisticalRight = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticalRight == null) {
        break missingId;
      }

      id = R.id.user_statistical_time;
      TextView userStatisticalTime = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticalTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUserStatisticalDetailsBinding((LinearLayout) rootView, binding_bar, line1,
          userStatisticalLeft, userStatisticalRecycle, userStatisticalRight, userStatisticalTime);
    }
    // Converts the id of the first missing view into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
