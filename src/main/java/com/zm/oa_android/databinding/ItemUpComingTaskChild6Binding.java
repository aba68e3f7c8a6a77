/*
 * Exposes the content, image and title views of the item_up_coming_task_child_6 layout, whose root
 * is a LinearLayout, as final fields. inflate builds the view tree, and bind checks the three ids
 * in that order. A binding is returned only when all three are present.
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

public final class ItemUpComingTaskChild6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemUpComingTaskChild6Binding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpComingTaskChild6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpComingTaskChild6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_up_coming_task_child_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpComingTaskChild6Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      // The image id is typed here as a plain ImageView. The lookup is scoped to rootView, so a
      // view with the same id in another layout is not picked up.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The outer element must be a LinearLayout for this cast to succeed.
      return new ItemUpComingTaskChild6Binding((LinearLayout) rootView, content, image, title);
    }
    // If content exists but image does not, the message reports image and title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
