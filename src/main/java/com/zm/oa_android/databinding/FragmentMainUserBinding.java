/*
 * Holds typed references to the fourteen child views of the fragment_main_user layout and to its
 * ConstraintLayout root, so callers can reach them without repeated lookups. Every instance comes
 * from bind. Both inflate overloads inflate the layout and then pass the result to bind. bind
 * resolves each id in a fixed order and either returns a fully populated binding or throws, so a
 * constructed binding never holds a null field. All fields are final and the class keeps no other
 * state.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class FragmentMainUserBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ConstraintLayout because bind casts
   * the incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView address;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView helper;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameBg;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ImageTextView textView109;

  @NonNull
  public final ImageTextView textView119;

  @NonNull
  public final TextView userRightCode;

  @NonNull
  public final ConstraintLayout userTopLayout;

  @NonNull
  public final TextView work;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private FragmentMainUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageTextView address,
      @NonNull ImageView avatar, @NonNull TextView code, @NonNull TextView department,
      @NonNull TextView helper, @NonNull TextView name, @NonNull ImageView nameBg,
      @NonNull TextView position, @NonNull TextView setting, @NonNull ImageTextView textView109,
      @NonNull ImageTextView textView119, @NonNull TextView userRightCode,
      @NonNull ConstraintLayout userTopLayout, @NonNull TextView work) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.code = code;
    this.department = department;
    this.helper = helper;
    this.name = name;
    this.nameBg = nameBg;
    this.position = position;
    this.setting = setting;
    this.textView109 = textView109;
    this.textView119 = textView119;
    this.userRightCode = userRightCode;
    this.userTopLayout = userTopLayout;
    this.work = work;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // keeps only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to addView below, so one code path serves both cases.
    View root = inflater.inflate(R.layout.fragment_main_user, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainUserBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the first view that was not found.
    int id;
    // A null lookup breaks out of this labelled block; the block ends in a return, so the code
    // after it runs only on a break.
    missingId: {
      // Lookups run in this fixed order, so if both address and avatar are absent, the error
      // reports address.
      id = R.id.address;
      ImageTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_bg;
      ImageView nameBg = ViewBindings.findChildViewById(rootView, id);
      if (nameBg == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.textView109;
      ImageTextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView119;
      ImageTextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.user_right_code;
      TextView userRightCode = ViewBindings.findChildViewById(rootView, id);
      if (userRightCode == null) {
        break missingId;
      }

      id = R.id.user_top_layout;
      // This nested ConstraintLayout is a separate view from the root returned by getRoot.
      ConstraintLayout userTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTopLayout == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all fourteen children were found.
      return new FragmentMainUserBinding((ConstraintLayout) rootView, address, avatar, code,
          department, helper, name, nameBg, position, setting, textView109, textView119,
          userRightCode, userTopLayout, work);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name of the first id whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
