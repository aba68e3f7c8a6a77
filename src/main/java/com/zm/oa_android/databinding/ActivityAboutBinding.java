/*
 * Gives typed access to the activity_about layout. inflate builds the LinearLayout root from the
 * layout resource and hands it to bind, which looks up each required child by id and wraps them
 * all in one object. The bar child is an included layout, so it is wrapped in its own
 * TitleBarCommonlyBinding rather than kept as a plain view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView version;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView privacy,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.bar = bar;
    this.privacy = privacy;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view itself, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the last id that was looked up.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included bar is bound at once, so its own required children must exist or that bind
      // fails as well.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, agreement, barBinding, privacy,
          version);
    }
    // getResourceName returns the full package:id/name form, so a missing privacy view produces a
    // message ending in id/privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
