/*
 * Wraps the item_company_tab layout, whose LinearLayout root holds an ImageView and a TextView.
 * inflate builds the tree and passes it to bind. bind looks up the image and then the text by ID
 * and throws for the first that is absent, so callers get either a complete binding or an
 * exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemCompanyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyTabImage;

  @NonNull
  public final TextView companyTabText;

  /**
   * Stores the views as given; bind is the only caller and has already checked each for null.
   */
  private ItemCompanyTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyTabImage, @NonNull TextView companyTabText) {
    this.rootView = rootView;
    this.companyTabImage = companyTabImage;
    this.companyTabText = companyTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never adds the view itself; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_company_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.company_tab_image;
      ImageView companyTabImage = ViewBindings.findChildViewById(rootView, id);
      if (companyTabImage == null) {
        break missingId;
      }

      id = R.id.company_tab_text;
      TextView companyTabText = ViewBindings.findChildViewById(rootView, id);
      if (companyTabText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemCompanyTabBinding((LinearLayout) rootView, companyTabImage, companyTabText);
    }
    // Only the first missing ID is reported; a layout lacking both children names
    // company_tab_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
