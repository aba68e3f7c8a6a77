/*
 * Gives typed access to six views of the dialog_screening layout: a close ImageView, three
 * TextViews and two RecyclerViews. Both inflate methods end in bind, which finds each view by ID
 * under a LinearLayout root. bind either returns an instance with every field filled or throws; it
 * never returns a partly filled object.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class DialogScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView screenClose;

  @NonNull
  public final TextView screenDetermine;

  @NonNull
  public final RecyclerView screenRecycle;

  @NonNull
  public final TextView screenReset;

  @NonNull
  public final RecyclerView screenStatusRecycle;

  @NonNull
  public final TextView screenStatusText;

  /**
   * Private, so every instance comes from bind, which has already checked all six views for null
   * before passing them here.
   */
  private DialogScreeningBinding(@NonNull LinearLayout rootView, @NonNull ImageView screenClose,
      @NonNull TextView screenDetermine, @NonNull RecyclerView screenRecycle,
      @NonNull TextView screenReset, @NonNull RecyclerView screenStatusRecycle,
      @NonNull TextView screenStatusText) {
    this.rootView = rootView;
    this.screenClose = screenClose;
    this.screenDetermine = screenDetermine;
    this.screenRecycle = screenRecycle;
    this.screenReset = screenReset;
    this.screenStatusRecycle = screenStatusRecycle;
    this.screenStatusText = screenStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root, and the addView below does the
    // attaching. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreeningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // not found. The checks run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.screen_close;
      ImageView screenClose = ViewBindings.findChildViewById(rootView, id);
      if (screenClose == null) {
        break missingId;
      }

      id = R.id.screen_determine;
      TextView screenDetermine = ViewBindings.findChildViewById(rootView, id);
      if (screenDetermine == null) {
        break missingId;
      }

      id = R.id.screen_recycle;
      RecyclerView screenRecycle = ViewBindings.findChildViewById(rootView, id);
      if (screenRecycle == null) {
        break missingId;
      }

      id = R.id.screen_reset;
      TextView screenReset = ViewBindings.findChildViewById(rootView, id);
      if (screenReset == null) {
        break missingId;
      }

      id = R.id.screen_status_recycle;
      RecyclerView screenStatusRecycle = ViewBindings.findChildViewById(rootView, id);
      if (screenStatusRecycle == null) {
        break missingId;
      }

      id = R.id.screen_status_text;
      TextView screenStatusText = ViewBindings.findChildViewById(rootView, id);
      if (screenStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogScreeningBinding((LinearLayout) rootView, screenClose, screenDetermine,
          screenRecycle, screenReset, screenStatusRecycle, screenStatusText);
    }
    // Example: if screen_close and screen_determine are found but screen_recycle is not, id is
    // R.id.screen_recycle here. The message then ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
