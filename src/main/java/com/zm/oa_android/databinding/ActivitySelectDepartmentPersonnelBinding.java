/*
 * Gives typed access to the views of the activity_select_department_personnel layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up eight required children under
 * the root, wraps the bar child in a TitleBarCommonlyBinding and passes everything to the private
 * constructor. Lookup stops at the first absent ID and throws, so a returned instance never holds
 * a null field.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.InputSearchView;

import net.csdn.roundview.RoundTextView;

public final class ActivitySelectDepartmentPersonnelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RecyclerView bottom;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView label;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final InputSearchView search;

  private ActivitySelectDepartmentPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RecyclerView bottom,
      @NonNull RoundTextView button, @NonNull LinearLayout buttonLayout,
      @NonNull RecyclerView label, @NonNull LinearLayout layout, @NonNull RecyclerView recycle,
      @NonNull InputSearchView search) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.label = label;
    this.layout = layout;
    this.recycle = recycle;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDepartmentPersonnelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDepartmentPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent is still passed so the inflater can derive layout
    // params from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_select_department_personnel, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDepartmentPersonnelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. id is assigned just before
    // every lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom;
      RecyclerView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.label;
      RecyclerView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.search;
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException results.
      return new ActivitySelectDepartmentPersonnelBinding((ConstraintLayout) rootView, binding_bar,
          bottom, button, buttonLayout, label, layout, recycle, search);
    }
    // Example: if the view with R.id.layout is absent, id still holds R.id.layout. getResourceName
    // returns a name of the form package:id/layout, and the message becomes "Missing required view
    // with ID: " plus that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
