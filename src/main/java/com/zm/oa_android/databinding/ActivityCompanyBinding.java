/*
 * Binds the company screen, whose ConstraintLayout root holds a title bar, a search box and two
 * RecyclerViews, recycle and tab. The bar comes from TitleBarCommonlyTwoBinding rather than the
 * TitleBarCommonlyBinding used by the cloud screens. inflate loads R.layout.activity_company and
 * calls bind. bind looks up bar, recycle, search and tab in that order and throws on the first one
 * that is absent.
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

import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyTwoBinding bar;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  /**
   * tab is a RecyclerView, not a tab widget, so like recycle it shows nothing until an adapter is
   * set on it.
   */
  @NonNull
  public final RecyclerView tab;

  private ActivityCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyTwoBinding bar, @NonNull RecyclerView recycle,
      @NonNull InputSearchView search, @NonNull RecyclerView tab) {
    this.rootView = rootView;
    this.bar = bar;
    this.recycle = recycle;
    this.search = search;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's root; attaching is then
    // done by hand when asked.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyTwoBinding binding_bar = TitleBarCommonlyTwoBinding.bind(bar);

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type getRoot()
      // returns.
      return new ActivityCompanyBinding((ConstraintLayout) rootView, binding_bar, recycle, search,
          tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; for example, it ends in id/tab
    // when only tab is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
