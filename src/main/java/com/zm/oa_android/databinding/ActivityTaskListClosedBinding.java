/*
 * Gives typed access to the views of the activity_task_list_closed layout. Both inflate overloads
 * end in bind, which looks up each required id in a fixed order and builds the object only when
 * all five are found; otherwise it throws, naming the first missing id. The fields are final and
 * set once in the private constructor.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

public final class ActivityTaskListClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the included title bar view rather than the raw view, so the
   * title bar's own children are reached through it.
   */
  @NonNull
  public final TitleBarCommonlyBinding newBar;

  @NonNull
  public final RecyclerView newsRecycle;

  @NonNull
  public final SmartRefreshLayout newsRefresh;

  @NonNull
  public final View noticeLine;

  @NonNull
  public final View vNews;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * succeeded.
   */
  private ActivityTaskListClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding newBar, @NonNull RecyclerView newsRecycle,
      @NonNull SmartRefreshLayout newsRefresh, @NonNull View noticeLine, @NonNull View vNews) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.newsRecycle = newsRecycle;
    this.newsRefresh = newsRefresh;
    this.noticeLine = noticeLine;
    this.vNews = vNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task_list_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListClosedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // id that failed; for example, a missing news_recycle leaves id at R.id.news_recycle.
    missingId: {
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

      id = R.id.news_refresh;
      SmartRefreshLayout newsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRefresh == null) {
        break missingId;
      }

      id = R.id.notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      id = R.id.v_news;
      View vNews = ViewBindings.findChildViewById(rootView, id);
      if (vNews == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityTaskListClosedBinding((ConstraintLayout) rootView, binding_newBar,
          newsRecycle, newsRefresh, noticeLine, vNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
