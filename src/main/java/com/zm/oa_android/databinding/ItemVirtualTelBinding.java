/*
 * Wraps the item_virtual_tel layout, a LinearLayout root holding one TextView, tel. inflate builds
 * the tree, and bind checks that tel exists before it creates the binding; otherwise it throws
 * with tel's resource name.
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

public final class ItemVirtualTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tel;

  private ItemVirtualTelBinding(@NonNull LinearLayout rootView, @NonNull TextView tel) {
    this.rootView = rootView;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_tel, parent, false);
    // Only this branch touches parent, so null is fine when attachToParent is false, which is what
    // the one-argument overload passes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualTelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // With a single child, the only ways to fail are a missing tel or a root that is not a
      // LinearLayout.
      return new ItemVirtualTelBinding((LinearLayout) rootView, tel);
    }
    // id can only be R.id.tel here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
