/*
 * Exposes the views of the fragment_main_wait layout under a ConstraintLayout root: a title bar
 * view, a CustomSlidingTabLayout, a ViewPager2 and an ImageView. The inflate overloads create the
 * tree and pass it to bind, which resolves the four children in order. bind either returns a
 * complete holder or throws with the resource name of the first missing view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.CustomSlidingTabLayout;

public final class FragmentMainWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any element with this ID satisfies the lookup regardless of its class.
   */
  @NonNull
  public final View mainTitleBarView;

  @NonNull
  public final CustomSlidingTabLayout tab;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * A required ImageView; if the layout no longer gives a view this ID, bind throws rather than
   * leaving it null.
   */
  @NonNull
  public final ImageView waitScreen;

  private FragmentMainWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mainTitleBarView, @NonNull CustomSlidingTabLayout tab,
      @NonNull ViewPager2 viewPage, @NonNull ImageView waitScreen) {
    this.rootView = rootView;
    this.mainTitleBarView = mainTitleBarView;
    this.tab = tab;
    this.viewPage = viewPage;
    this.waitScreen = waitScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so attaching happens only in the branch
    // below and only when asked.
    View root = inflater.inflate(R.layout.fragment_main_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWaitBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps matters for reporting: id is overwritten before each search, so after
    // a break it points at the view that could not be found.
    missingId: {
      id = R.id.main_title_bar_view;
      View mainTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarView == null) {
        break missingId;
      }

      id = R.id.tab;
      CustomSlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.wait_screen;
      ImageView waitScreen = ViewBindings.findChildViewById(rootView, id);
      if (waitScreen == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentMainWaitBinding((ConstraintLayout) rootView, mainTitleBarView, tab,
          viewPage, waitScreen);
    }
    // For instance, with view_page absent but the title bar and tab present, the break leaves id
    // at R.id.view_page, whose resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
