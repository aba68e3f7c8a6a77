/*
 * Binds the activity_form_down_load layout, exposing the title bar include, an ImageTextView
 * button, an image and a name text. inflate creates the tree and delegates to bind. bind checks
 * each required id in a fixed order, and only a complete set reaches the private constructor, so
 * the public fields are never null after construction. getRoot gives the outer LinearLayout for
 * use as the screen content.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ActivityFormDownLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final ImageTextView button;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView name;

  private ActivityFormDownLoadBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull ImageTextView button,
      @NonNull ImageView fileImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.bar = bar;
    this.button = button;
    this.fileImage = fileImage;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the root is added to parent here; the inflater itself is
   * always told not to attach.
   */
  @NonNull
  public static ActivityFormDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_down_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormDownLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      ImageTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The lookup order button, file_image, name decides which id is reported: if file_image and
      // name are both absent, only file_image appears in the exception.
      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All four lookups succeeded here, so the constructor receives non-null views, and the cast
      // fixes the root type to LinearLayout.
      return new ActivityFormDownLoadBinding((LinearLayout) rootView, binding_bar, button,
          fileImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
