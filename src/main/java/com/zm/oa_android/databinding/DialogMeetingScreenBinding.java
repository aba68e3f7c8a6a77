/*
 * Holds typed references to the views of the dialog_meeting_screen layout: a RoundLinearLayout
 * root with an ImageView, two RoundTextViews and a RecyclerView. Callers either inflate the
 * layout, which then calls bind, or pass an already inflated view straight to bind. bind looks up
 * the four required children by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Otherwise it builds the binding, whose fields never
 * change afterwards.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public final class DialogMeetingScreenBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView determine;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RoundTextView reset;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogMeetingScreenBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView determine, @NonNull RecyclerView recycle,
      @NonNull RoundTextView reset) {
    this.rootView = rootView;
    this.close = close;
    this.determine = determine;
    this.recycle = recycle;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout parameters from it, but attaching is left
    // to the next step. With attachToParent true the parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_meeting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.determine;
      RoundTextView determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.reset;
      RoundTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RoundLinearLayout.
      return new DialogMeetingScreenBinding((RoundLinearLayout) rootView, close, determine, recycle,
          reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
