/*
 * Wraps an inflated item_statistical_rules_2 layout, whose root must be a LinearLayout, and
 * exposes its one required TextView as a field. Both inflate overloads lead into bind, which looks
 * the child up and throws if it is absent, so a constructed instance holds only non-null views.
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

public final class ItemStatisticalRules2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticalContentTitle;

  private ItemStatisticalRules2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticalContentTitle) {
    this.rootView = rootView;
    this.statisticalContentTitle = statisticalContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalRules2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalRules2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters without adding the
    // view. The separate addView below does the attaching, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_statistical_rules_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalRules2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.statistical_content_title;
      TextView statisticalContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalContentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemStatisticalRules2Binding((LinearLayout) rootView, statisticalContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
