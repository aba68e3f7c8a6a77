/*
 * Binds the dialog layout R.layout.dialog_cloud_single to typed fields. bind finds eleven child
 * views by id: two RadioButtons and their RadioGroup, four EditTexts, and four TextViews. It then
 * stores them with the LinearLayout root. inflate builds the layout and goes through bind, so both
 * entry points end in the private constructor with every field non-null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class DialogCloudSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton addNeed;

  @NonNull
  public final RadioButton addNo;

  @NonNull
  public final RadioGroup addPwdLayout;

  @NonNull
  public final EditText confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText novo;

  @NonNull
  public final EditText old;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  /**
   * Private, so each argument has already been checked for null by bind.
   */
  private DialogCloudSingleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton addNeed,
      @NonNull RadioButton addNo, @NonNull RadioGroup addPwdLayout, @NonNull EditText confirm,
      @NonNull TextView content, @NonNull TextView left, @NonNull EditText name,
      @NonNull EditText novo, @NonNull EditText old, @NonNull TextView right,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addNeed = addNeed;
    this.addNo = addNo;
    this.addPwdLayout = addPwdLayout;
    this.confirm = confirm;
    this.content = content;
    this.left = left;
    this.name = name;
    this.novo = novo;
    this.old = old;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog root rather than the parent.
    // Attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cloud_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eleven lookups run in the listed order, and the first null breaks out to the exception
    // with id on that view. For example, if novo is absent, add_need through name succeed (seven
    // lookups), id is R.id.novo, and old, right and title are never checked.
    missingId: {
      id = R.id.add_need;
      RadioButton addNeed = ViewBindings.findChildViewById(rootView, id);
      if (addNeed == null) {
        break missingId;
      }

      id = R.id.add_no;
      RadioButton addNo = ViewBindings.findChildViewById(rootView, id);
      if (addNo == null) {
        break missingId;
      }

      id = R.id.add_pwd_layout;
      // The RadioGroup is looked up by its own id, separately from the two RadioButtons found
      // above.
      RadioGroup addPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPwdLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      EditText confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.novo;
      EditText novo = ViewBindings.findChildViewById(rootView, id);
      if (novo == null) {
        break missingId;
      }

      id = R.id.old;
      EditText old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the dialog's root to be a LinearLayout.
      return new DialogCloudSingleBinding((LinearLayout) rootView, addNeed, addNo, addPwdLayout,
          confirm, content, left, name, novo, old, right, title);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
