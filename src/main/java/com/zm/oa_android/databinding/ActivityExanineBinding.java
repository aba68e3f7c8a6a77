/*
 * Collects the views of the activity_exanine layout, rooted in a LinearLayout, into one object
 * with a typed field for each. inflate parses the layout and forwards its root to bind. bind looks
 * up the title bar, the launched and processed ImageTextViews, the pending and received
 * FrameLayouts with their count TextViews, and the RecyclerView, checking them in that order. Only
 * when all are found does bind call the private constructor, so every public field of a returned
 * binding is non-null. getRoot gives back the root the lookups started from.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ActivityExanineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final ImageTextView examineLaunched;

  @NonNull
  public final FrameLayout examinePending;

  @NonNull
  public final TextView examinePendingCount;

  @NonNull
  public final ImageTextView examineProcessed;

  @NonNull
  public final FrameLayout examineReceived;

  @NonNull
  public final TextView examineReceivedCount;

  @NonNull
  public final RecyclerView examineRecycle;

  private ActivityExanineBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommonlyBinding bar,
      @NonNull ImageTextView examineLaunched, @NonNull FrameLayout examinePending,
      @NonNull TextView examinePendingCount, @NonNull ImageTextView examineProcessed,
      @NonNull FrameLayout examineReceived, @NonNull TextView examineReceivedCount,
      @NonNull RecyclerView examineRecycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.examineLaunched = examineLaunched;
    this.examinePending = examinePending;
    this.examinePendingCount = examinePendingCount;
    this.examineProcessed = examineProcessed;
    this.examineReceived = examineReceived;
    this.examineReceivedCount = examineReceivedCount;
    this.examineRecycle = examineRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExanineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no container from
    // which to take layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExanineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout's root and
    // not the parent, which is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_exanine, parent, false);
    // Requires a non-null parent; with a null parent this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExanineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups search the views under rootView in the order below and stop at the first gap. With
      // examine_pending present but examine_pending_count absent, the error names
      // examine_pending_count even if examine_recycle is also absent.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.examine_launched;
      ImageTextView examineLaunched = ViewBindings.findChildViewById(rootView, id);
      if (examineLaunched == null) {
        break missingId;
      }

      id = R.id.examine_pending;
      FrameLayout examinePending = ViewBindings.findChildViewById(rootView, id);
      if (examinePending == null) {
        break missingId;
      }

      id = R.id.examine_pending_count;
      TextView examinePendingCount = ViewBindings.findChildViewById(rootView, id);
      if (examinePendingCount == null) {
        break missingId;
      }

      id = R.id.examine_processed;
      ImageTextView examineProcessed = ViewBindings.findChildViewById(rootView, id);
      if (examineProcessed == null) {
        break missingId;
      }

      id = R.id.examine_received;
      FrameLayout examineReceived = ViewBindings.findChildViewById(rootView, id);
      if (examineReceived == null) {
        break missingId;
      }

      id = R.id.examine_received_count;
      TextView examineReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (examineReceivedCount == null) {
        break missingId;
      }

      id = R.id.examine_recycle;
      RecyclerView examineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (examineRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even after every id was
      // found.
      return new ActivityExanineBinding((LinearLayout) rootView, binding_bar, examineLaunched,
          examinePending, examinePendingCount, examineProcessed, examineReceived,
          examineReceivedCount, examineRecycle);
    }
    // getResourceName yields the full package:type/entry name, so the message names the resource
    // in that form, such as one ending in id/examine_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
