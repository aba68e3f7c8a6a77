/*
 * Binds foot_tui_apply_details, a LinearLayout root with agree and refuse TextViews and an
 * included view under R.id.group. bind looks up agree, then group, then refuse. The group view is
 * passed to ItemTuiAddGroupBinding.bind, so callers reach it through a nested binding in the group
 * field rather than as a raw View. A missing agree, group or refuse throws NullPointerException
 * naming that id.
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

public final class FootTuiApplyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  /**
   * Holds the nested binding for the included view, not the view itself; that binding is built
   * from the view found under R.id.group.
   */
  @NonNull
  public final ItemTuiAddGroupBinding group;

  @NonNull
  public final TextView refuse;

  private FootTuiApplyDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ItemTuiAddGroupBinding group, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.group = group;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootTuiApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootTuiApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_tui_apply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootTuiApplyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.group;
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // Runs before refuse is looked up, so the nested bind has already happened when a missing
      // refuse stops the outer one. Any exception thrown by this call leaves the method without
      // reaching the missing-id message.
      ItemTuiAddGroupBinding binding_group = ItemTuiAddGroupBinding.bind(group);

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      return new FootTuiApplyDetailsBinding((LinearLayout) rootView, agree, binding_group, refuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
