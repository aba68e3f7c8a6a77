/*
 * Binds an item_statistical_user_colok_in layout whose root is itself the only view, a TextView.
 * No child lookup is needed, so bind just casts the root and stores it twice, as rootView and as
 * text.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemStatisticalUserColokInBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemStatisticalUserColokInBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalUserColokInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalUserColokInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistical_user_colok_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalUserColokInBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts and be stored, since casting null
    // does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and getRoot() return the same TextView; a root of any other type throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemStatisticalUserColokInBinding((TextView) rootView, text);
  }
}
