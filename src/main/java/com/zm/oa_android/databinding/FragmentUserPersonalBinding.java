/*
 * Binds the fragment_user_personal layout, whose root is a NestedScrollView, to twenty typed view
 * fields. Both inflate overloads end in bind, which checks twenty child ids one after another.
 * bind calls the private constructor only once all of them resolve, so no binding can hold a
 * partial set of views. The first lookup that comes back null stops the search and becomes a
 * NullPointerException carrying that view's resource name. line1, line3, line4 and line5 are typed
 * as plain View, while the rest carry their ImageView, TextView or ConstraintLayout types.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class FragmentUserPersonalBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as NestedScrollView, so callers get the scroll
   * container itself when adding the tree to a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast. The same
   * holds for line3, line4 and line5.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ImageView personalAvatar;

  @NonNull
  public final ConstraintLayout personalAvatarLayout;

  @NonNull
  public final TextView personalBirth;

  @NonNull
  public final TextView personalEmail;

  @NonNull
  public final TextView personalPhone;

  @NonNull
  public final TextView personalRight;

  @NonNull
  public final TextView personalSex;

  @NonNull
  public final TextView personalTerm;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private, so a binding is made only through bind, after every argument has been checked for
   * null. The argument order must match the constructor call at the end of bind.
   */
  private FragmentUserPersonalBinding(@NonNull NestedScrollView rootView, @NonNull View line1,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull ImageView personalAvatar, @NonNull ConstraintLayout personalAvatarLayout,
      @NonNull TextView personalBirth, @NonNull TextView personalEmail,
      @NonNull TextView personalPhone, @NonNull TextView personalRight,
      @NonNull TextView personalSex, @NonNull TextView personalTerm, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView textView12, @NonNull TextView textView2,
      @NonNull TextView textView83, @NonNull TextView textView85, @NonNull ConstraintLayout view1,
      @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.personalAvatar = personalAvatar;
    this.personalAvatarLayout = personalAvatarLayout;
    this.personalBirth = personalBirth;
    this.personalEmail = personalEmail;
    this.personalPhone = personalPhone;
    this.personalRight = personalRight;
    this.personalSex = personalSex;
    this.personalTerm = personalTerm;
    this.text1 = text1;
    this.text2 = text2;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView83 = textView83;
    this.textView85 = textView85;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout parameters from. The root's
    // parent-dependent layout attributes are therefore not turned into parameters, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by the next lines. The inflater still
    // uses parent for layout parameters, while attaching happens, if at all, through addView. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPersonalBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in this fixed order, and id is updated before each one, so after a
    // break id identifies exactly the view that was missing. For example, if line1 through
    // personal_birth all resolve but personal_email does not, the exception names personal_email
    // and the twelve ids after it are never searched.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.personal_avatar;
      ImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.personal_avatar_layout;
      ConstraintLayout personalAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatarLayout == null) {
        break missingId;
      }

      id = R.id.personal_birth;
      TextView personalBirth = ViewBindings.findChildViewById(rootView, id);
      if (personalBirth == null) {
        break missingId;
      }

      id = R.id.personal_email;
      TextView personalEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalEmail == null) {
        break missingId;
      }

      id = R.id.personal_phone;
      TextView personalPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalPhone == null) {
        break missingId;
      }

      id = R.id.personal_right;
      TextView personalRight = ViewBindings.findChildViewById(rootView, id);
      if (personalRight == null) {
        break missingId;
      }

      id = R.id.personal_sex;
      TextView personalSex = ViewBindings.findChildViewById(rootView, id);
      if (personalSex == null) {
        break missingId;
      }

      id = R.id.personal_term;
      TextView personalTerm = ViewBindings.findChildViewById(rootView, id);
      if (personalTerm == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty locals are non-null. The cast requires the root to be a
      // NestedScrollView; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentUserPersonalBinding((NestedScrollView) rootView, line1, line3, line4,
          line5, personalAvatar, personalAvatarLayout, personalBirth, personalEmail, personalPhone,
          personalRight, personalSex, personalTerm, text1, text2, textView12, textView2, textView83,
          textView85, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
