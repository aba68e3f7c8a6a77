/*
 * Binds the top_tui_apply_details layout: a RoundTextView msg and a child view user that is
 * wrapped in its own ItemTuiAddGroupBinding. The nested layout's views are therefore reached
 * through the user field. inflate builds the tree and calls bind, which finds both views by id
 * before building the binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class TopTuiApplyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView msg;

  /**
   * Holds a binding object rather than a view; its root is the view found under the user id.
   */
  @NonNull
  public final ItemTuiAddGroupBinding user;

  private TopTuiApplyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView msg, @NonNull ItemTuiAddGroupBinding user) {
    this.rootView = rootView;
    this.msg = msg;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTuiApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTuiApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_tui_apply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTuiApplyDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.msg;
      RoundTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.user;
      // The included view is looked up as a plain View because its typed children are exposed
      // through the nested binding, not here.
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // id is not changed after the user lookup, so this method's error path only reports msg or
      // user being absent. Any exception thrown inside ItemTuiAddGroupBinding.bind propagates from
      // that call instead.
      ItemTuiAddGroupBinding binding_user = ItemTuiAddGroupBinding.bind(user);

      return new TopTuiApplyDetailsBinding((ConstraintLayout) rootView, msg, binding_user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
