/*
 * Gives typed access to the views of the activity_wallet_account layout: a LinearLayout root with
 * two TextViews, a RecyclerView, a SmartRefreshLayout and two included layouts. inflate creates
 * the tree and passes it to bind. bind walks six ids in order and throws on the first one missing.
 * The two includes, bar and stickyTop, are wrapped in their own binding classes; the rest are held
 * as plain views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

public final class ActivityWalletAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView, not a nested binding, despite the field's name.
   */
  @NonNull
  public final TextView alipayBinding;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The sticky_top include, wrapped in its own binding so its inner views are reachable through
   * it.
   */
  @NonNull
  public final ItemWalletAccountGroupBinding stickyTop;

  /**
   * The parameter order here differs from the lookup order in bind only in naming. Each field is
   * set once, and the constructor is private.
   */
  private ActivityWalletAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayBinding, @NonNull TitleBarCommonlyBinding bar,
      @NonNull TextView hint, @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh,
      @NonNull ItemWalletAccountGroupBinding stickyTop) {
    this.rootView = rootView;
    this.alipayBinding = alipayBinding;
    this.bar = bar;
    this.hint = hint;
    this.recycle = recycle;
    this.refresh = refresh;
    this.stickyTop = stickyTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step, while any given parent still drives layout params.
    View root = inflater.inflate(R.layout.activity_wallet_account, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Lookup order is alipay_binding, bar, hint, recycle, refresh, sticky_top. If hint and
      // refresh are both absent, only hint is named.
      id = R.id.alipay_binding;
      TextView alipayBinding = ViewBindings.findChildViewById(rootView, id);
      if (alipayBinding == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built as soon as bar is found, so a failure inside this nested bind surfaces before hint
      // and the later ids are checked.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sticky_top;
      View stickyTop = ViewBindings.findChildViewById(rootView, id);
      if (stickyTop == null) {
        break missingId;
      }
      // The view is only checked for presence; its inner views are left to the nested binding's
      // own bind.
      ItemWalletAccountGroupBinding stickyTopBinding = ItemWalletAccountGroupBinding.bind(stickyTop);

      // Needs a LinearLayout root, or the cast throws ClassCastException after every lookup
      // passed.
      return new ActivityWalletAccountBinding((LinearLayout) rootView, alipayBinding, barBinding,
          hint, recycle, refresh, stickyTopBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
