/*
 * Gives typed access to the four TextViews of the item_atte_for layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind resolves the four ids in
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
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

public final class ItemAtteForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemForAtteDate;

  @NonNull
  public final TextView itemForAtteTime;

  @NonNull
  public final TextView itemForAtteType;

  @NonNull
  public final TextView itemForAtteWith;

  private ItemAtteForBinding(@NonNull LinearLayout rootView, @NonNull TextView itemForAtteDate,
      @NonNull TextView itemForAtteTime, @NonNull TextView itemForAtteType,
      @NonNull TextView itemForAtteWith) {
    this.rootView = rootView;
    this.itemForAtteDate = itemForAtteDate;
    this.itemForAtteTime = itemForAtteTime;
    this.itemForAtteType = itemForAtteType;
    this.itemForAtteWith = itemForAtteWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtteForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtteForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater take layout parameters from parent, while the
    // root stays detached unless attachToParent asks for addView. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_atte_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtteForBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id left at the last id tried. If item_for_atte_type is missing, that id is reported and
    // item_for_atte_with is not checked.
    missingId: {
      id = R.id.item_for_atte_date;
      TextView itemForAtteDate = ViewBindings.findChildViewById(rootView, id);
      if (itemForAtteDate == null) {
        break missingId;
      }

      id = R.id.item_for_atte_time;
      TextView itemForAtteTime = ViewBindings.findChildViewById(rootView, id);
      if (itemForAtteTime == null) {
        break missingId;
      }

      id = R.id.item_for_atte_type;
      TextView itemForAtteType = ViewBindings.findChildViewById(rootView, id);
      if (itemForAtteType == null) {
        break missingId;
      }

      id = R.id.item_for_atte_with;
      TextView itemForAtteWith = ViewBindings.findChildViewById(rootView, id);
      if (itemForAtteWith == null) {
        break missingId;
      }

      return new ItemAtteForBinding((LinearLayout) rootView, itemForAtteDate, itemForAtteTime,
          itemForAtteType, itemForAtteWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
