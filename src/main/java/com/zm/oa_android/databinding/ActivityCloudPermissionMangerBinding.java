/*
 * Binds the cloud permission manager layout to typed view references. inflate inflates the layout
 * without attaching it, adds it to a parent when asked, then hands the root to bind. bind looks up
 * eleven views by id in a fixed order and wraps the bar view in its own TitleBarCommonlyBinding.
 * It builds an instance only when every lookup succeeds, and otherwise throws naming the first
 * missing id. After that, callers read the public final fields and use getRoot as the content
 * view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a built
 * instance never has a null field.
 */
public final class ActivityCloudPermissionMangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView create;

  @NonNull
  public final ImageTextView helper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ViewPager2 page;

  @NonNull
  public final ImageTextView secret;

  @NonNull
  public final CommonTabLayout tab;

  private ActivityCloudPermissionMangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView create,
      @NonNull ImageTextView helper, @NonNull ImageView image, @NonNull View line,
      @NonNull LinearLayout linearlayout, @NonNull TextView name, @NonNull TextView owner,
      @NonNull ViewPager2 page, @NonNull ImageTextView secret, @NonNull CommonTabLayout tab) {
    this.rootView = rootView;
    this.bar = bar;
    this.create = create;
    this.helper = helper;
    this.image = image;
    this.line = line;
    this.linearlayout = linearlayout;
    this.name = name;
    this.owner = owner;
    this.page = page;
    this.secret = secret;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPermissionMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPermissionMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by hand below, so
    // bind always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cloud_permission_manger, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPermissionMangerBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar is wrapped into its binding before the remaining ten lookups run.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.helper;
      ImageTextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.page;
      ViewPager2 page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.secret;
      ImageTextView secret = ViewBindings.findChildViewById(rootView, id);
      if (secret == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityCloudPermissionMangerBinding((ConstraintLayout) rootView, binding_bar,
          create, helper, image, line, linearlayout, name, owner, page, secret, tab);
    }
    // Example: if create is absent, bar passes, the second lookup returns null, and id is still
    // R.id.create, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
