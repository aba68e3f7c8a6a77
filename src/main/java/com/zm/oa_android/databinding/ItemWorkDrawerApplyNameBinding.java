/*
 * Binds the item_work_drawer_apply_name layout, a LinearLayout root with four RoundTextViews and
 * one plain TextView, to final fields. inflate builds the tree and passes the root to bind. bind
 * resolves the five ids in sequence and returns an instance only when every view exists. A missing
 * id ends in a NullPointerException carrying its resource name.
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

import net.csdn.roundview.RoundTextView;

public final class ItemWorkDrawerApplyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * applyName1 to applyName4 are separate fields resolved from apply_name_1 to apply_name_4. They
   * are not gathered into an array or list.
   */
  @NonNull
  public final RoundTextView applyName1;

  @NonNull
  public final RoundTextView applyName2;

  @NonNull
  public final RoundTextView applyName3;

  @NonNull
  public final RoundTextView applyName4;

  @NonNull
  public final TextView applyNameChange;

  private ItemWorkDrawerApplyNameBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView applyName1, @NonNull RoundTextView applyName2,
      @NonNull RoundTextView applyName3, @NonNull RoundTextView applyName4,
      @NonNull TextView applyNameChange) {
    this.rootView = rootView;
    this.applyName1 = applyName1;
    this.applyName2 = applyName2;
    this.applyName3 = applyName3;
    this.applyName4 = applyName4;
    this.applyNameChange = applyNameChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDrawerApplyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDrawerApplyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation, but the root is only attached via addView
    // when attachToParent is true. A null parent combined with true throws there.
    View root = inflater.inflate(R.layout.item_work_drawer_apply_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDrawerApplyNameBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried from apply_name_1 upward and then apply_name_change; e.g. if apply_name_3 and
    // apply_name_change are both absent, the first two succeed, the break fires at apply_name_3
    // and only that id is reported.
    missingId: {
      id = R.id.apply_name_1;
      RoundTextView applyName1 = ViewBindings.findChildViewById(rootView, id);
      if (applyName1 == null) {
        break missingId;
      }

      id = R.id.apply_name_2;
      RoundTextView applyName2 = ViewBindings.findChildViewById(rootView, id);
      if (applyName2 == null) {
        break missingId;
      }

      id = R.id.apply_name_3;
      RoundTextView applyName3 = ViewBindings.findChildViewById(rootView, id);
      if (applyName3 == null) {
        break missingId;
      }

      id = R.id.apply_name_4;
      RoundTextView applyName4 = ViewBindings.findChildViewById(rootView, id);
      if (applyName4 == null) {
        break missingId;
      }

      id = R.id.apply_name_change;
      TextView applyNameChange = ViewBindings.findChildViewById(rootView, id);
      if (applyNameChange == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException, even
      // after all children were found.
      return new ItemWorkDrawerApplyNameBinding((LinearLayout) rootView, applyName1, applyName2,
          applyName3, applyName4, applyNameChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
