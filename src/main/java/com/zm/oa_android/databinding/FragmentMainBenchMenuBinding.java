/*
 * Binds the fragment_main_bench_menu layout, a FrameLayout root holding a RecyclerView and a hint
 * TextView. Each inflate path goes through bind, which requires both children and throws naming
 * the first one it cannot find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class FragmentMainBenchMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView textHint;

  private FragmentMainBenchMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycle, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBenchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBenchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached, and the parent, when given, only supplies layout
    // params; the actual attach is the addView call below.
    View root = inflater.inflate(R.layout.fragment_main_bench_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBenchMenuBinding bind(@NonNull View rootView) {
    int id;
    // recycle is looked up before text_hint, so the reported ID follows that order; a break skips
    // the constructor, so no partly filled holder is returned.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new FragmentMainBenchMenuBinding((FrameLayout) rootView, recycle, textHint);
    }
    // Example: a tree that has recycle but lacks text_hint leaves id = R.id.text_hint, and that
    // resource's full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
