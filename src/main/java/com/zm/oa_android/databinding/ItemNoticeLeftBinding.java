/*
 * Keeps direct references to the children of a notice item laid out in a ConstraintLayout, so
 * callers reach the card, image, text and other views without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and only then calls the private constructor, so it can also wrap a view inflated elsewhere. A
 * missing child stops construction with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.TypefaceTextView;

public final class ItemNoticeLeftBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts the inflated top view to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View view;

  private ItemNoticeLeftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView noticeCard,
      @NonNull ImageView noticeImage, @NonNull TypefaceTextView noticeText,
      @NonNull TextView textView104, @NonNull TextView textView106, @NonNull View view) {
    this.rootView = rootView;
    this.noticeCard = noticeCard;
    this.noticeImage = noticeImage;
    this.noticeText = noticeText;
    this.textView104 = textView104;
    this.textView106 = textView106;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root rather than the parent, which
    // bind needs. A non-null parent still lets the inflater build layout params for it. With
    // attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores id before searching, so a failed lookup leaves id on the view that was not
    // found. If notice_card and notice_image were both absent, only notice_card would be reported,
    // because it is searched first.
    missingId: {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field is null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemNoticeLeftBinding((ConstraintLayout) rootView, noticeCard, noticeImage,
          noticeText, textView104, textView106, view);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
