/*
 * Wraps the fragment_course_introduction layout, whose root is itself a RecyclerView. Unlike
 * layouts with several children, bind does no ID lookup: the root view is both the root and the
 * recycle field.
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

public final class FragmentCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycle;

  private FragmentCourseIntroductionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding bind(@NonNull View rootView) {
    // This is the only failure path of bind, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycle and rootView are the same object, so getRoot() and recycle can be used
    // interchangeably; a root of any other type throws ClassCastException on this cast.
    RecyclerView recycle = (RecyclerView) rootView;

    return new FragmentCourseIntroductionBinding((RecyclerView) rootView, recycle);
  }
}
