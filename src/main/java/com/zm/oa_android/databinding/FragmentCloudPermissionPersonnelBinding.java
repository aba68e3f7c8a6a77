/*
 * Gives typed access to the views of the fragment_cloud_permission_personnel layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind, and bind can also be given a view tree
 * that was already inflated. bind finds each required child by its resource ID and passes them all
 * to the private constructor. A built instance therefore holds a non-null reference for every
 * public field, and getRoot returns the same tree's root.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

import net.csdn.roundview.RoundButton;

public final class FragmentCloudPermissionPersonnelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView addButton;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final RoundButton editeMangerButton;

  /**
   * A ConstraintLayout Group lists other views by ID, so changing its visibility changes the
   * visibility of every view it lists.
   */
  @NonNull
  public final Group editeMangerGroup;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RoundButton saveButton;

  /**
   * A Guideline is an invisible positioning helper, but it is still a required lookup: if its ID
   * is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline verticalLine;

  private FragmentCloudPermissionPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView addButton, @NonNull RoundButton cancelButton,
      @NonNull RoundButton editeMangerButton, @NonNull Group editeMangerGroup,
      @NonNull TextView hint, @NonNull RecyclerView recycle, @NonNull RoundButton saveButton,
      @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.editeMangerButton = editeMangerButton;
    this.editeMangerGroup = editeMangerGroup;
    this.hint = hint;
    this.recycle = recycle;
    this.saveButton = saveButton;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudPermissionPersonnelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater has no container to resolve the root's layout_*
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudPermissionPersonnelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets the parent supply layout params while
    // attaching only on request; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cloud_permission_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudPermissionPersonnelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the first
    // absent view in this order; that order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.add_button;
      ImageTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edite_manger_button;
      RoundButton editeMangerButton = ViewBindings.findChildViewById(rootView, id);
      if (editeMangerButton == null) {
        break missingId;
      }

      id = R.id.edite_manger_group;
      Group editeMangerGroup = ViewBindings.findChildViewById(rootView, id);
      if (editeMangerGroup == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.save_button;
      RoundButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCloudPermissionPersonnelBinding((ConstraintLayout) rootView, addButton,
          cancelButton, editeMangerButton, editeMangerGroup, hint, recycle, saveButton,
          verticalLine);
    }
    // Example: if add_button and cancel_button are found but edite_manger_button is not, id holds
    // R.id.edite_manger_button, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
