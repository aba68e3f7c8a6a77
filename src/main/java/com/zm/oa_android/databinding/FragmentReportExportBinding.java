/*
 * Exposes the views of the fragment_report_export layout under a LinearLayout root. These are
 * three RadioButtons (all, group, person), a RadioGroup, two LinearLayouts (groupLayout,
 * personLayout), five ImageTextViews (start, end, type, selectGroup, selectPerson), a TextView
 * named button and a plain View named radioLin. Both inflate overloads inflate the layout and pass
 * it to bind. bind looks up the thirteen ids in a fixed order and either returns a binding with
 * every field set or throws, naming the first id it could not find. Nothing is mutable after
 * construction.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class FragmentReportExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageTextView end;

  @NonNull
  public final RadioButton group;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RadioButton person;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View radioLin;

  @NonNull
  public final ImageTextView selectGroup;

  @NonNull
  public final ImageTextView selectPerson;

  @NonNull
  public final ImageTextView start;

  @NonNull
  public final ImageTextView type;

  /**
   * Private, so every instance comes through bind after all thirteen lookups have returned
   * non-null.
   */
  private FragmentReportExportBinding(@NonNull LinearLayout rootView, @NonNull RadioButton all,
      @NonNull TextView button, @NonNull ImageTextView end, @NonNull RadioButton group,
      @NonNull LinearLayout groupLayout, @NonNull RadioButton person,
      @NonNull LinearLayout personLayout, @NonNull RadioGroup radioGroup, @NonNull View radioLin,
      @NonNull ImageTextView selectGroup, @NonNull ImageTextView selectPerson,
      @NonNull ImageTextView start, @NonNull ImageTextView type) {
    this.rootView = rootView;
    this.all = all;
    this.button = button;
    this.end = end;
    this.group = group;
    this.groupLayout = groupLayout;
    this.person = person;
    this.personLayout = personLayout;
    this.radioGroup = radioGroup;
    this.radioLin = radioLin;
    this.selectGroup = selectGroup;
    this.selectPerson = selectPerson;
    this.start = start;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_report_export, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportExportBinding bind(@NonNull View rootView) {
    // Left holding the id being looked up when a break occurs, so the error names that id.
    int id;
    // A null lookup breaks out of this block; the block always ends in a return, so the code after
    // it runs only for a missing view.
    missingId: {
      id = R.id.all;
      RadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.end;
      ImageTextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.group;
      // This RadioButton field is a separate view from radioGroup, the RadioGroup looked up
      // further down.
      RadioButton group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.person;
      RadioButton person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.person_layout;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_lin;
      // Requesting a plain View means this check fails only when the id is absent, not when the
      // view has some other class.
      View radioLin = ViewBindings.findChildViewById(rootView, id);
      if (radioLin == null) {
        break missingId;
      }

      id = R.id.select_group;
      ImageTextView selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.select_person;
      ImageTextView selectPerson = ViewBindings.findChildViewById(rootView, id);
      if (selectPerson == null) {
        break missingId;
      }

      id = R.id.start;
      ImageTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.type;
      ImageTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentReportExportBinding((LinearLayout) rootView, all, button, end, group,
          groupLayout, person, personLayout, radioGroup, radioLin, selectGroup, selectPerson, start,
          type);
    }
    // Converts the numeric id into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
