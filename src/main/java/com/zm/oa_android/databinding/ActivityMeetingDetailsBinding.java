/*
 * Holds typed references to the fifteen required views of the activity_meeting_details layout:
 * text views, two RoundImageViews, a RecyclerView, a RoundTextView, an inner LinearLayout and an
 * included title bar. bind resolves them one by one in a fixed order and wraps the title bar in
 * its nested binding. It stops with an exception at the first ID it cannot find. inflate creates
 * the tree and passes its root to bind. Once built, every field is final and non-null.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public final class ActivityMeetingDetailsBinding implements ViewBinding {
  /**
   * Top of the layout tree. bind casts the given root to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar rather than the raw view, so callers reach its inner
   * views through it.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView detailsNum;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView mangerName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView partTitle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RoundImageView reserveImage;

  /**
   * An inner container found under reserve_layout. It is separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout reserveLayout;

  @NonNull
  public final TextView reserveName;

  @NonNull
  public final RoundTextView statue;

  @NonNull
  public final TextView time;

  /**
   * Private, and called only once bind has resolved all fifteen views. Arguments are stored in the
   * same order bind passes them.
   */
  private ActivityMeetingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView details,
      @NonNull TextView detailsNum, @NonNull TextView explain, @NonNull RoundImageView image,
      @NonNull TextView mangerName, @NonNull TextView name, @NonNull TextView partNumber,
      @NonNull TextView partTitle, @NonNull RecyclerView recycle,
      @NonNull RoundImageView reserveImage, @NonNull LinearLayout reserveLayout,
      @NonNull TextView reserveName, @NonNull RoundTextView statue, @NonNull TextView time) {
    this.rootView = rootView;
    this.bar = bar;
    this.details = details;
    this.detailsNum = detailsNum;
    this.explain = explain;
    this.image = image;
    this.mangerName = mangerName;
    this.name = name;
    this.partNumber = partNumber;
    this.partTitle = partTitle;
    this.recycle = recycle;
    this.reserveImage = reserveImage;
    this.reserveLayout = reserveLayout;
    this.reserveName = reserveName;
    this.statue = statue;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and relies on the explicit addView when asked to attach. A
    // null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break exits the block it identifies the view
    // that was missing.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The title bar's own bind checks its inner views and may throw before details is looked up.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_num;
      TextView detailsNum = ViewBindings.findChildViewById(rootView, id);
      if (detailsNum == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is cast to RoundImageView here. A plain ImageView under this ID would
      // throw ClassCastException instead of taking the missing-view path.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manger_name;
      TextView mangerName = ViewBindings.findChildViewById(rootView, id);
      if (mangerName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.part_title;
      TextView partTitle = ViewBindings.findChildViewById(rootView, id);
      if (partTitle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.reserve_image;
      RoundImageView reserveImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveImage == null) {
        break missingId;
      }

      id = R.id.reserve_layout;
      LinearLayout reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }

      id = R.id.reserve_name;
      TextView reserveName = ViewBindings.findChildViewById(rootView, id);
      if (reserveName == null) {
        break missingId;
      }

      id = R.id.statue;
      // Cast to RoundTextView. As with every lookup, a view of another class under this ID fails
      // with ClassCastException rather than returning null.
      RoundTextView statue = ViewBindings.findChildViewById(rootView, id);
      if (statue == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no constructor argument is null.
      return new ActivityMeetingDetailsBinding((LinearLayout) rootView, binding_bar, details,
          detailsNum, explain, image, mangerName, name, partNumber, partTitle, recycle, reserveImage,
          reserveLayout, reserveName, statue, time);
    }
    // getResourceName gives the package:type/entry form. For example, a layout without time
    // reports "Missing required view with ID: com.zm.oa_android:id/time". Only the first missing
    // view in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
