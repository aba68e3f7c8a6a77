/*
 * Binds the activity_set_common layout, a LinearLayout root holding a title bar and three
 * TextViews. bind looks up bar, wraps it in a nested TitleBarCommonlyBinding, then finds
 * set_com_menu1, 2 and 3 in order. The constructor runs only when all four are present, and the
 * first absent id is reported in a NullPointerException.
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

public final class ActivitySetCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView setComMenu1;

  @NonNull
  public final TextView setComMenu2;

  @NonNull
  public final TextView setComMenu3;

  /**
   * The three menu parameters share the TextView type, so reordering them in bind's call would
   * compile yet attach each field to another view.
   */
  private ActivitySetCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView setComMenu1,
      @NonNull TextView setComMenu2, @NonNull TextView setComMenu3) {
    this.rootView = rootView;
    this.bar = bar;
    this.setComMenu1 = setComMenu1;
    this.setComMenu2 = setComMenu2;
    this.setComMenu3 = setComMenu3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, R.id.bar);
      if (bar == null) {
        break missingId;
      }
      // The nested bind runs before any menu lookup, so a failure inside it surfaces first.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      // The menus are checked 1, 2, 3. If set_com_menu2 is the first missing one, id stays
      // R.id.set_com_menu2 and set_com_menu3 is never searched.
      id = R.id.set_com_menu1;
      TextView setComMenu1 = ViewBindings.findChildViewById(rootView, R.id.set_com_menu1);
      if (setComMenu1 == null) {
        break missingId;
      }

      id = R.id.set_com_menu2;
      TextView setComMenu2 = ViewBindings.findChildViewById(rootView, R.id.set_com_menu2);
      if (setComMenu2 == null) {
        break missingId;
      }

      id = R.id.set_com_menu3;
      TextView setComMenu3 = ViewBindings.findChildViewById(rootView, R.id.set_com_menu3);
      if (setComMenu3 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivitySetCommonBinding((LinearLayout) rootView, binding_bar, setComMenu1,
          setComMenu2, setComMenu3);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
