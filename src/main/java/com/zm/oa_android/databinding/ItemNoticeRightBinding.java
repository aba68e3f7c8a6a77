/*
 * Binds the children of a notice item that has a guideline and one more text view than the
 * left-hand variant, all under a ConstraintLayout root. inflate builds the tree from the
 * item_notice_right layout and hands the root to bind. bind fetches all eight children in a fixed
 * order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException carrying the first absent id's resource name. Callers then read the public
 * fields directly and use getRoot as the item view.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.TypefaceTextView;

public final class ItemNoticeRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a layout helper, yet bind still requires it and fails if it is
   * absent.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final CardView noticeCard;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TypefaceTextView noticeText;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView106;

  /**
   * Present here but not in the left-hand notice binding, so code shared between the two cannot
   * assume this field exists.
   */
  @NonNull
  public final TextView textView107;

  @NonNull
  public final View view;

  private ItemNoticeRightBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull CardView noticeCard, @NonNull ImageView noticeImage,
      @NonNull TypefaceTextView noticeText, @NonNull TextView textView104,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull View view) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.noticeCard = noticeCard;
    this.noticeImage = noticeImage;
    this.noticeText = noticeText;
    this.textView104 = textView104;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated item itself; attaching, when
    // requested, happens on the next line. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order starting with guideline5. For example, a layout that has
    // guideline5 and notice_card but lacks notice_image leaves the block with id set to
    // notice_image.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.notice_card;
      CardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TypefaceTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every local here is non-null; the constructor only copies them into final fields.
      return new ItemNoticeRightBinding((ConstraintLayout) rootView, guideline5, noticeCard,
          noticeImage, noticeText, textView104, textView106, textView107, view);
    }
    // Only reachable by a break, so id always holds the id of a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
