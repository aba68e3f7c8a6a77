/*
 * Binds the daily record detail layout to typed fields: a LinearLayout root with an included title
 * bar and a RecyclerView. inflate inflates detached, attaches to the parent only when asked, and
 * passes the root to bind. bind requires both views and reports the first one missing by its
 * resource name.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityDailyRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding newBar;

  /**
   * Exposed as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView newsRecycle;

  private ActivityDailyRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding newBar, @NonNull RecyclerView newsRecycle) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.newsRecycle = newsRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_record_detail, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is checked before the list, so if both are absent the message names new_bar.
      id = R.id.new_bar;
      View newBar = ViewBindings.findChildViewById(rootView, id);
      if (newBar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_newBar = TitleBarCommonlyBinding.bind(newBar);

      id = R.id.news_recycle;
      RecyclerView newsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDailyRecordDetailBinding((LinearLayout) rootView, binding_newBar,
          newsRecycle);
    }
    // Builds the message from the resource name of the id left over from the failed lookup, e.g.
    // news_recycle when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
