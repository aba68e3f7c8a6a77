/*
 * Wraps the item_up_coming_task layout in an object that holds its root CardView and fourteen
 * child views found by id, so callers reach them as fields instead of repeated lookups. Callers
 * use either inflate overload, which builds the view tree and hands it to bind, or call bind
 * directly on a tree they already hold. bind resolves every required id in a fixed order and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Every field is final, and an instance keeps no state beyond these views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemUpComingTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gives it the same CardView object as the public rootView field, so
   * the two refer to one view.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final TextView left;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final TextView recycleLeft;

  @NonNull
  public final TextView recycleRight;

  @NonNull
  public final TextView right;

  /**
   * Not found by id: bind casts the root passed to it to CardView and stores it here, so this is
   * the object getRoot() returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusLayout;

  @NonNull
  public final ImageView statusRight;

  @NonNull
  public final TextView title;

  /**
   * Private, and called only from bind, which reaches this call only after every lookup returned
   * non-null.
   */
  private ItemUpComingTaskBinding(@NonNull CardView rootView_, @NonNull TextView layout1,
      @NonNull TextView layout2, @NonNull TextView left, @NonNull View lineHorizontal,
      @NonNull LinearLayout pendingLayout, @NonNull RecyclerView recycle,
      @NonNull LinearLayout recycleLayout, @NonNull TextView recycleLeft,
      @NonNull TextView recycleRight, @NonNull TextView right, @NonNull CardView rootView,
      @NonNull TextView status, @NonNull CardView statusLayout, @NonNull ImageView statusRight,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.left = left;
    this.lineHorizontal = lineHorizontal;
    this.pendingLayout = pendingLayout;
    this.recycle = recycle;
    this.recycleLayout = recycleLayout;
    this.recycleLeft = recycleLeft;
    this.recycleRight = recycleRight;
    this.right = right;
    this.rootView = rootView;
    this.status = status;
    this.statusLayout = statusLayout;
    this.statusRight = statusRight;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemUpComingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpComingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // while leaving attachment to the step below; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_up_coming_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a search returns null the break
   * carries that id to the throw below; the first missing view in this order is the one reported,
   * for example if both left and title are absent the message names left.
   */
  @NonNull
  public static ItemUpComingTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_1;
      TextView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      TextView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      LinearLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_layout;
      LinearLayout recycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayout == null) {
        break missingId;
      }

      id = R.id.recycle_left;
      TextView recycleLeft = ViewBindings.findChildViewById(rootView, id);
      if (recycleLeft == null) {
        break missingId;
      }

      id = R.id.recycle_right;
      TextView recycleRight = ViewBindings.findChildViewById(rootView, id);
      if (recycleRight == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is cast only after the ten lookups above, so a root that is not a CardView throws
      // ClassCastException only when those ten ids were all found.
      CardView rootView2 = (CardView) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_layout;
      CardView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_right;
      ImageView statusRight = ViewBindings.findChildViewById(rootView, id);
      if (statusRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same root object, filling rootView_ and rootView.
      return new ItemUpComingTaskBinding((CardView) rootView, layout1, layout2, left, lineHorizontal,
          pendingLayout, recycle, recycleLayout, recycleLeft, recycleRight, right, rootView2,
          status, statusLayout, statusRight, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing title yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
