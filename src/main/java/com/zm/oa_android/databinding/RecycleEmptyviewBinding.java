/*
 * Binds recycle_emptyview, a ConstraintLayout root with one ImageView, recycleEmptyText. inflate
 * creates the tree and delegates to bind, which returns the binding only when recycle_empty_text
 * is found under the root and throws naming that id otherwise.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class RecycleEmptyviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recycleEmptyText;

  private RecycleEmptyviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recycleEmptyText) {
    this.rootView = rootView;
    this.recycleEmptyText = recycleEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached by the inflater; addView below
    // runs only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleEmptyviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds one lookup, so the only id the throw can name is recycle_empty_text.
    missingId: {
      id = R.id.recycle_empty_text;
      ImageView recycleEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (recycleEmptyText == null) {
        break missingId;
      }

      // Found views are stored as they are; a root that is not a ConstraintLayout fails at this
      // cast.
      return new RecycleEmptyviewBinding((ConstraintLayout) rootView, recycleEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
