/*
 * Binds recycle_list, whose root is itself a RecyclerView and has no children to look up. bind
 * casts that root and exposes it both through getRoot and through the recycleList field.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class RecycleListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleList;

  private RecycleListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycleList) {
    this.rootView = rootView;
    this.recycleList = recycleList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root fails here with the message
    // rootView, and a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycleList = (RecyclerView) rootView;

    return new RecycleListBinding((RecyclerView) rootView, recycleList);
  }
}
