/*
 * Binds the views of the activity_open_red_bag layout, whose root is a LinearLayout, to eight
 * public non-null fields. inflate creates the layout and passes its root to bind. bind looks up
 * each id in order and either returns a new instance or throws, naming the first id it could not
 * find. No child here is a nested binding; every field is a direct view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

import net.csdn.roundview.RoundImageView;

public final class ActivityOpenRedBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView close;

  /**
   * Typed as the app's own ImageTextView, so the view under id details must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ImageTextView details;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView open;

  @NonNull
  public final ImageView redBagImage;

  @NonNull
  public final ConstraintLayout redBagLayout;

  @NonNull
  public final TextView title;

  private ActivityOpenRedBagBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView close, @NonNull ImageTextView details,
      @NonNull TextView name, @NonNull ImageView open, @NonNull ImageView redBagImage,
      @NonNull ConstraintLayout redBagLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.details = details;
    this.name = name;
    this.open = open;
    this.redBagImage = redBagImage;
    this.redBagLayout = redBagLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself instead of parent, which is what bind
    // expects; attaching is then done by hand, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_open_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRedBagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If avatar is missing, the break fires with id equal to R.id.avatar and no other view is
    // searched; if only title is missing, all seven earlier views are found first.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.details;
      ImageTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.red_bag_image;
      ImageView redBagImage = ViewBindings.findChildViewById(rootView, id);
      if (redBagImage == null) {
        break missingId;
      }

      id = R.id.red_bag_layout;
      ConstraintLayout redBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (redBagLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOpenRedBagBinding((LinearLayout) rootView, avatar, close, details, name,
          open, redBagImage, redBagLayout, title);
    }
    // Callers that handle a missing-view failure must catch NullPointerException, the type thrown
    // here, with the resource name of the stored id in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
