/*
 * Binds the item_erp_dialog layout. Its root is a RoundLinearLayout holding four TextViews
 * (lastOperateTime, lastOperateUser, relateSerialNumber, serialNumber) and a RoundTextView,
 * statusView. Either inflate overload inflates the layout and calls bind. bind looks up the five
 * children in declaration order and returns a holder only when every lookup succeeds; otherwise it
 * throws an exception naming the first absent id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public final class ItemErpDialogBinding implements ViewBinding {
  /**
   * The root is a RoundLinearLayout rather than a plain ViewGroup, so getRoot returns that
   * specific type to callers.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView lastOperateTime;

  @NonNull
  public final TextView lastOperateUser;

  @NonNull
  public final TextView relateSerialNumber;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final RoundTextView statusView;

  private ItemErpDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView lastOperateTime, @NonNull TextView lastOperateUser,
      @NonNull TextView relateSerialNumber, @NonNull TextView serialNumber,
      @NonNull RoundTextView statusView) {
    this.rootView = rootView;
    this.lastOperateTime = lastOperateTime;
    this.lastOperateUser = lastOperateUser;
    this.relateSerialNumber = relateSerialNumber;
    this.serialNumber = serialNumber;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the item root instead of parent, which is what bind
    // expects. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_erp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErpDialogBinding bind(@NonNull View rootView) {
    // Updated before each of the five lookups, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.lastOperateTime;
      TextView lastOperateTime = ViewBindings.findChildViewById(rootView, R.id.lastOperateTime);
      if (lastOperateTime == null) {
        break missingId;
      }

      id = R.id.lastOperateUser;
      TextView lastOperateUser = ViewBindings.findChildViewById(rootView, R.id.lastOperateUser);
      if (lastOperateUser == null) {
        break missingId;
      }

      id = R.id.relateSerialNumber;
      TextView relateSerialNumber = ViewBindings.findChildViewById(rootView, R.id.relateSerialNumber);
      if (relateSerialNumber == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, R.id.serialNumber);
      if (serialNumber == null) {
        break missingId;
      }

      // statusView is checked last, so it is reported only when the four TextViews before it are
      // all present.
      id = R.id.statusView;
      RoundTextView statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout; another root type throws
      // ClassCastException.
      return new ItemErpDialogBinding((RoundLinearLayout) rootView, lastOperateTime,
          lastOperateUser, relateSerialNumber, serialNumber, statusView);
    }
    // Example: if relateSerialNumber is absent, id is R.id.relateSerialNumber, serialNumber and
    // statusView are skipped, and the message carries that single resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
