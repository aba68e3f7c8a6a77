/*
 * Binds the key, line and value children of the item_tui_apply_details layout, whose root is a
 * ConstraintLayout, to final fields. inflate builds the tree and hands it to bind. bind resolves
 * the three ids in that order and returns an instance only if all of them exist; otherwise it
 * throws with the first missing name.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemTuiApplyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final View line;

  @NonNull
  public final TextView value;

  private ItemTuiApplyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView key,
      @NonNull View line, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.line = line;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuiApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuiApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tui_apply_details, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuiApplyDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after key, line and value are all non-null; the root must be a
      // ConstraintLayout or the cast fails.
      return new ItemTuiApplyDetailsBinding((ConstraintLayout) rootView, key, line, value);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for example
    // the line entry if key was found but line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
