/*
 * Binds the item_provider_course_children layout, a LinearLayout root holding an image, a name
 * text and a status image. inflate builds the tree and passes it to bind, which looks up image,
 * name and status in that order and throws on the first that is missing, naming its resource.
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

public final class ItemProviderCourseChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  /**
   * Private so every instance comes from bind after all three lookups have succeeded.
   */
  private ItemProviderCourseChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ImageView status) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderCourseChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderCourseChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_provider_course_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderCourseChildrenBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the message names the view that failed.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      // status is an ImageView here, so a text view with this ID would fail the cast.
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemProviderCourseChildrenBinding((LinearLayout) rootView, image, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
