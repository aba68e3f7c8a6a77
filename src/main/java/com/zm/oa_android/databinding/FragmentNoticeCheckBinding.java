/*
 * Binds the fragment_notice_check layout: a LinearLayout root containing a RoundButton, a
 * RecyclerView and a SmartRefreshLayout. Construction always goes through bind, which finds the
 * three children by ID and fails with a NullPointerException naming the first one missing. The
 * resulting fields are final, so a holder keeps pointing at the tree it was built from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundButton;

public final class FragmentNoticeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final RecyclerView newsRecycle;

  @NonNull
  public final SmartRefreshLayout newsRefresh;

  private FragmentNoticeCheckBinding(@NonNull LinearLayout rootView, @NonNull RoundButton button,
      @NonNull RecyclerView newsRecycle, @NonNull SmartRefreshLayout newsRefresh) {
    this.rootView = rootView;
    this.button = button;
    this.newsRecycle = newsRecycle;
    this.newsRefresh = newsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; attachToParent controls whether addView runs, and a null
    // parent must go with a false flag.
    View root = inflater.inflate(R.layout.fragment_notice_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeCheckBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order button, news_recycle, news_refresh; the first absent one ends
    // the block with its ID still in id.
    missingId: {
      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      // Every lookup has succeeded by this point; the cast requires a LinearLayout root and throws
      // ClassCastException for any other root type.
      return new FragmentNoticeCheckBinding((LinearLayout) rootView, button, newsRecycle,
          newsRefresh);
    }
    // Example: when button and news_recycle exist but news_refresh does not,
    // getResourceName(R.id.news_refresh) supplies the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
