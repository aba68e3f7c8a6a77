/*
 * Binds a report record item whose ConstraintLayout root holds six TextViews and one
 * ImageTextView. inflate builds it from the item_statistical_report_recor layout and hands the
 * root to bind. bind finds every child by id in field order and throws on the first one that is
 * absent. The finished object exposes each child as a final public field for the caller to fill.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ItemStatisticalReportRecorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  /**
   * Unlike the other children, this one is typed as ImageTextView, so the view found under its id
   * must be of that type.
   */
  @NonNull
  public final ImageTextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  private ItemStatisticalReportRecorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView105, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView textView114, @NonNull ImageTextView textView116,
      @NonNull TextView textView117, @NonNull TextView textView118) {
    this.rootView = rootView;
    this.textView105 = textView105;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalReportRecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalReportRecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; the item is added to parent only through the explicit
    // addView, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_statistical_report_recor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalReportRecorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go textView105, textView112, textView113, textView114, textView116, textView117,
    // then textView118. If textView113 and textView118 were both missing, the message would name
    // textView113.
    missingId: {
      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView116;
      // The generic result is cast to ImageTextView on assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      ImageTextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      // All seven locals are non-null here; the root cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemStatisticalReportRecorBinding((ConstraintLayout) rootView, textView105,
          textView112, textView113, textView114, textView116, textView117, textView118);
    }
    // The exception is raised only after a break, with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
