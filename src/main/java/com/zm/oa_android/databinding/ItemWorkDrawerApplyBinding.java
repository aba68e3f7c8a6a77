/*
 * Binds the item_work_drawer_apply layout, a RoundLinearLayout root containing two ViewStubs, one
 * for a name section and one for a placeholder. The stubs are exposed as ViewStub fields, so their
 * content is only created when a caller inflates them. inflate builds the tree and calls bind.
 * bind takes the root as applyLayout and then requires both stub ids to be found.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundLinearLayout;

public final class ItemWorkDrawerApplyBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RoundLinearLayout applyLayout;

  @NonNull
  public final ViewStub applyName;

  @NonNull
  public final ViewStub applyPlaceholder;

  private ItemWorkDrawerApplyBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout applyLayout, @NonNull ViewStub applyName,
      @NonNull ViewStub applyPlaceholder) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.applyName = applyName;
    this.applyPlaceholder = applyPlaceholder;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrawerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrawerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_drawer_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrawerApplyBinding bind(@NonNull View rootView) {
    // The root view itself is the apply layout
    RoundLinearLayout applyLayout = (RoundLinearLayout) rootView;

    // The cast above runs first, so a root of the wrong type fails with ClassCastException before
    // any stub lookup. After that only the two stubs are searched for, and a missing one leaves
    // its id in id; e.g. without apply_placeholder, the message names that id.
    int id;
    missingId: {
      id = R.id.apply_name;
      ViewStub applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_placeholder;
      ViewStub applyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (applyPlaceholder == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments are the same RoundLinearLayout instance.
      return new ItemWorkDrawerApplyBinding((RoundLinearLayout) rootView, applyLayout, applyName,
          applyPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
