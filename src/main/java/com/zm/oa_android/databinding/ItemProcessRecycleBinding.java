/*
 * Binds the seven children of a process list row whose root is a ConstraintLayout: six TextViews
 * and one ImageView. inflate creates the row from the item_process_recycle layout, optionally adds
 * it to a parent, and hands it to bind. bind looks each child up by id, stopping at the first one
 * that is missing. The resulting object only holds the views. Reading or changing their content is
 * left to the caller, which typically keeps one instance per row.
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

public final class ItemProcessRecycleBinding implements ViewBinding {
  /**
   * Returned by getRoot; because it is the same view bind received, adding getRoot to a container
   * adds the whole row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView processRecycleDel;

  @NonNull
  public final TextView processRecycleHint3;

  @NonNull
  public final ImageView processRecycleImage;

  @NonNull
  public final TextView processRecycleName;

  @NonNull
  public final TextView processRecycleReset;

  @NonNull
  public final TextView processRecycleTime;

  @NonNull
  public final TextView textView46;

  private ItemProcessRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView processRecycleDel, @NonNull TextView processRecycleHint3,
      @NonNull ImageView processRecycleImage, @NonNull TextView processRecycleName,
      @NonNull TextView processRecycleReset, @NonNull TextView processRecycleTime,
      @NonNull TextView textView46) {
    this.rootView = rootView;
    this.processRecycleDel = processRecycleDel;
    this.processRecycleHint3 = processRecycleHint3;
    this.processRecycleImage = processRecycleImage;
    this.processRecycleName = processRecycleName;
    this.processRecycleReset = processRecycleReset;
    this.processRecycleTime = processRecycleTime;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the row's top view and can be cast in bind.
    // Attaching is done separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_process_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessRecycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seven lookups in the same order as the fields; any null result breaks out with id left on
    // that view. If process_recycle_image were missing, the two text views before it would already
    // be found, and the error would name process_recycle_image.
    missingId: {
      id = R.id.process_recycle_del;
      TextView processRecycleDel = ViewBindings.findChildViewById(rootView, id);
      if (processRecycleDel == null) {
        break missingId;
      }

      id = R.id.process_recycle_hint3;
      TextView processRecycleHint3 = ViewBindings.findChildViewById(rootView, id);
      if (processRecycleHint3 == null) {
        break missingId;
      }

      id = R.id.process_recycle_image;
      ImageView processRecycleImage = ViewBindings.findChildViewById(rootView, id);
      if (processRecycleImage == null) {
        break missingId;
      }

      id = R.id.process_recycle_name;
      TextView processRecycleName = ViewBindings.findChildViewById(rootView, id);
      if (processRecycleName == null) {
        break missingId;
      }

      id = R.id.process_recycle_reset;
      TextView processRecycleReset = ViewBindings.findChildViewById(rootView, id);
      if (processRecycleReset == null) {
        break missingId;
      }

      id = R.id.process_recycle_time;
      TextView processRecycleTime = ViewBindings.findChildViewById(rootView, id);
      if (processRecycleTime == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // Built only on the path where no break occurred, which is why every field can be marked
      // NonNull.
      return new ItemProcessRecycleBinding((ConstraintLayout) rootView, processRecycleDel,
          processRecycleHint3, processRecycleImage, processRecycleName, processRecycleReset,
          processRecycleTime, textView46);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
