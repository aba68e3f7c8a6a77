/*
 * Wraps the item_company_search layout, a ConstraintLayout root holding an ImageView, two
 * TextViews and a plain View. The one-argument inflate delegates to the three-argument one with no
 * parent. That overload inflates, attaches if asked and hands the tree to bind. bind resolves the
 * four children by ID in a fixed order and either builds the instance or throws, naming the first
 * absent ID.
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

public final class ItemCompanySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCompanySearchAvatar;

  @NonNull
  public final TextView itemCompanySearchDepart;

  @NonNull
  public final TextView itemCompanySearchName;

  /**
   * Declared only as View, so the caller needs a cast for any subclass method.
   */
  @NonNull
  public final View textView7;

  private ItemCompanySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCompanySearchAvatar, @NonNull TextView itemCompanySearchDepart,
      @NonNull TextView itemCompanySearchName, @NonNull View textView7) {
    this.rootView = rootView;
    this.itemCompanySearchAvatar = itemCompanySearchAvatar;
    this.itemCompanySearchDepart = itemCompanySearchDepart;
    this.itemCompanySearchName = itemCompanySearchName;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes in XML are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the add below happens after inflation and
    // before bind runs.
    View root = inflater.inflate(R.layout.item_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_company_search_avatar;
      ImageView itemCompanySearchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanySearchAvatar == null) {
        break missingId;
      }

      id = R.id.item_company_search_depart;
      TextView itemCompanySearchDepart = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanySearchDepart == null) {
        break missingId;
      }

      id = R.id.item_company_search_name;
      TextView itemCompanySearchName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanySearchName == null) {
        break missingId;
      }

      id = R.id.textView7;
      View textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or given root is not a
      // ConstraintLayout.
      return new ItemCompanySearchBinding((ConstraintLayout) rootView, itemCompanySearchAvatar,
          itemCompanySearchDepart, itemCompanySearchName, textView7);
    }
    // If avatar and depart resolve but name does not, id is item_company_search_name here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
