/*
 * Gives typed access to the title_bar_main layout: an image, a text and a plain View inside a
 * ConstraintLayout. Either inflate overload leads into bind. bind finds each child beneath the
 * root and stops at the first one absent; otherwise it returns a holder of final references.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class TitleBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainTitleBarImage;

  @NonNull
  public final TextView mainTitleBarText;

  /**
   * Declared as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View mainTitleBarView;

  private TitleBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainTitleBarImage, @NonNull TextView mainTitleBarText,
      @NonNull View mainTitleBarView) {
    this.rootView = rootView;
    this.mainTitleBarImage = mainTitleBarImage;
    this.mainTitleBarText = mainTitleBarText;
    this.mainTitleBarView = mainTitleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent, so the root gets no parent layout params and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_main, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.main_title_bar_image;
      // The search covers the views beneath rootView; of the three ids, the first one missing is
      // the one later reported.
      ImageView mainTitleBarImage = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarImage == null) {
        break missingId;
      }

      id = R.id.main_title_bar_text;
      TextView mainTitleBarText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarText == null) {
        break missingId;
      }

      id = R.id.main_title_bar_view;
      View mainTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarView == null) {
        break missingId;
      }

      return new TitleBarMainBinding((ConstraintLayout) rootView, mainTitleBarImage,
          mainTitleBarText, mainTitleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
