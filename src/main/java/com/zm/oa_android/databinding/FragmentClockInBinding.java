/*
 * Binds the fragment_clock_in layout to 32 typed, non-null fields. One is a nested
 * TitleBarCommonlyBinding for the included view with ID bar; the rest are direct references to
 * TextViews, ImageViews, ImageTextViews, LinearLayouts, ConstraintLayouts and one Guideline.
 * Callers get an instance either from an inflate method, which inflates the layout and passes its
 * root to bind, or from bind directly with a root they inflated themselves. bind searches under
 * the root for each ID in a fixed order and constructs the object only when all 32 are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

/**
 * One instance per bound root. It holds references only and sets no text, visibility or listeners
 * on any view, so all behaviour lives in the code that owns the binding.
 */
public final class FragmentClockInBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the LinearLayout that every lookup
   * searched beneath.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding object made by TitleBarCommonlyBinding.bind from the view with ID
   * bar, rather than as that view.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final LinearLayout clockButton;

  @NonNull
  public final TextView clockButtonTime;

  @NonNull
  public final TextView clockButtonTitle;

  @NonNull
  public final TextView clockEndChange;

  @NonNull
  public final TextView clockEndField;

  @NonNull
  public final ImageTextView clockEndStatus;

  @NonNull
  public final TextView clockEndTime;

  @NonNull
  public final TextView clockEndType;

  /**
   * One of four ImageTextView fields, with clockHintTitle, clockStartStatus and clockEndStatus.
   * Their lookups fail with ClassCastException, not the missing-ID error, if the layout puts
   * another view class under these IDs.
   */
  @NonNull
  public final ImageTextView clockHintText;

  @NonNull
  public final ImageTextView clockHintTitle;

  @NonNull
  public final ConstraintLayout clockInLayout;

  @NonNull
  public final TextView clockStartChange;

  @NonNull
  public final TextView clockStartField;

  @NonNull
  public final ImageTextView clockStartStatus;

  @NonNull
  public final TextView clockStartTime;

  @NonNull
  public final TextView clockStartType;

  @NonNull
  public final TextView clockSuccessBtn;

  @NonNull
  public final ImageView clockSuccessClose;

  @NonNull
  public final LinearLayout clockSuccessLayout;

  @NonNull
  public final TextView clockSuccessTime;

  @NonNull
  public final TextView clockSuccessTitle;

  @NonNull
  public final ConstraintLayout clockUserLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Guideline, which is not drawn and only anchors constraints. It still counts
   * as required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final LinearLayout timeWarnLayout;

  @NonNull
  public final TextView timeWarnTime;

  @NonNull
  public final TextView topRules;

  /**
   * Private and only called from bind. Its argument order must match the call there: many
   * neighbouring parameters share the TextView type, so a swap would compile yet put views in the
   * wrong fields.
   */
  private FragmentClockInBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull LinearLayout clockButton,
      @NonNull TextView clockButtonTime, @NonNull TextView clockButtonTitle,
      @NonNull TextView clockEndChange, @NonNull TextView clockEndField,
      @NonNull ImageTextView clockEndStatus, @NonNull TextView clockEndTime,
      @NonNull TextView clockEndType, @NonNull ImageTextView clockHintText,
      @NonNull ImageTextView clockHintTitle, @NonNull ConstraintLayout clockInLayout,
      @NonNull TextView clockStartChange, @NonNull TextView clockStartField,
      @NonNull ImageTextView clockStartStatus, @NonNull TextView clockStartTime,
      @NonNull TextView clockStartType, @NonNull TextView clockSuccessBtn,
      @NonNull ImageView clockSuccessClose, @NonNull LinearLayout clockSuccessLayout,
      @NonNull TextView clockSuccessTime, @NonNull TextView clockSuccessTitle,
      @NonNull ConstraintLayout clockUserLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline9, @NonNull ImageView imageView11, @NonNull TextView textView100,
      @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull LinearLayout timeWarnLayout, @NonNull TextView timeWarnTime,
      @NonNull TextView topRules) {
    this.rootView = rootView;
    this.bar = bar;
    this.clockButton = clockButton;
    this.clockButtonTime = clockButtonTime;
    this.clockButtonTitle = clockButtonTitle;
    this.clockEndChange = clockEndChange;
    this.clockEndField = clockEndField;
    this.clockEndStatus = clockEndStatus;
    this.clockEndTime = clockEndTime;
    this.clockEndType = clockEndType;
    this.clockHintText = clockHintText;
    this.clockHintTitle = clockHintTitle;
    this.clockInLayout = clockInLayout;
    this.clockStartChange = clockStartChange;
    this.clockStartField = clockStartField;
    this.clockStartStatus = clockStartStatus;
    this.clockStartTime = clockStartTime;
    this.clockStartType = clockStartType;
    this.clockSuccessBtn = clockSuccessBtn;
    this.clockSuccessClose = clockSuccessClose;
    this.clockSuccessLayout = clockSuccessLayout;
    this.clockSuccessTime = clockSuccessTime;
    this.clockSuccessTitle = clockSuccessTitle;
    this.clockUserLayout = clockUserLayout;
    this.constraintLayout = constraintLayout;
    this.guideline9 = guideline9;
    this.imageView11 = imageView11;
    this.textView100 = textView100;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.timeWarnLayout = timeWarnLayout;
    this.timeWarnTime = timeWarnTime;
    this.topRules = topRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent is used
    // only to create the root's layout parameters. addView below then attaches the root; a true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the ID checks on the fresh root, so a layout missing any required view fails at the
    // inflate call rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so at any break it names the view just searched for.
    // The order of these steps therefore decides which ID is reported when several are missing.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built right after bar is found and before the other 31 lookups, so the nested binding is
      // created even on a call that later throws for a missing view.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.clock_button;
      // If two views under the root share this ID, the first match the search reaches is bound and
      // the other is ignored.
      LinearLayout clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      id = R.id.clock_button_time;
      TextView clockButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (clockButtonTime == null) {
        break missingId;
      }

      id = R.id.clock_button_title;
      TextView clockButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockButtonTitle == null) {
        break missingId;
      }

      id = R.id.clock_end_change;
      TextView clockEndChange = ViewBindings.findChildViewById(rootView, id);
      if (clockEndChange == null) {
        break missingId;
      }

      id = R.id.clock_end_field;
      TextView clockEndField = ViewBindings.findChildViewById(rootView, id);
      if (clockEndField == null) {
        break missingId;
      }

      id = R.id.clock_end_status;
      ImageTextView clockEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (clockEndStatus == null) {
        break missingId;
      }

      id = R.id.clock_end_time;
      TextView clockEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clockEndTime == null) {
        break missingId;
      }

      id = R.id.clock_end_type;
      TextView clockEndType = ViewBindings.findChildViewById(rootView, id);
      if (clockEndType == null) {
        break missingId;
      }

      id = R.id.clock_hint_text;
      ImageTextView clockHintText = ViewBindings.findChildViewById(rootView, id);
      if (clockHintText == null) {
        break missingId;
      }

      id = R.id.clock_hint_title;
      ImageTextView clockHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockHintTitle == null) {
        break missingId;
      }

      id = R.id.clock_in_layout;
      ConstraintLayout clockInLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockInLayout == null) {
        break missingId;
      }

      id = R.id.clock_start_change;
      TextView clockStartChange = ViewBindings.findChildViewById(rootView, id);
      if (clockStartChange == null) {
        break missingId;
      }

      id = R.id.clock_start_field;
      TextView clockStartField = ViewBindings.findChildViewById(rootView, id);
      if (clockStartField == null) {
        break missingId;
      }

      id = R.id.clock_start_status;
      ImageTextView clockStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (clockStartStatus == null) {
        break missingId;
      }

      id = R.id.clock_start_time;
      TextView clockStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clockStartTime == null) {
        break missingId;
      }

      id = R.id.clock_start_type;
      TextView clockStartType = ViewBindings.findChildViewById(rootView, id);
      if (clockStartType == null) {
        break missingId;
      }

      id = R.id.clock_success_btn;
      TextView clockSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessBtn == null) {
        break missingId;
      }

      id = R.id.clock_success_close;
      ImageView clockSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessClose == null) {
        break missingId;
      }

      id = R.id.clock_success_layout;
      LinearLayout clockSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessLayout == null) {
        break missingId;
      }

      id = R.id.clock_success_time;
      TextView clockSuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessTime == null) {
        break missingId;
      }

      id = R.id.clock_success_title;
      TextView clockSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockSuccessTitle == null) {
        break missingId;
      }

      id = R.id.clock_user_layout;
      ConstraintLayout clockUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockUserLayout == null) {
        break missingId;
      }

      // The ID constraintLayout is a separate view from clockInLayout and clockUserLayout, though
      // all three are ConstraintLayouts; each is found by its own ID.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.time_warn_layout;
      LinearLayout timeWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeWarnLayout == null) {
        break missingId;
      }

      id = R.id.time_warn_time;
      TextView timeWarnTime = ViewBindings.findChildViewById(rootView, id);
      if (timeWarnTime == null) {
        break missingId;
      }

      id = R.id.top_rules;
      TextView topRules = ViewBindings.findChildViewById(rootView, id);
      if (topRules == null) {
        break missingId;
      }

      // The root's type is not checked until here, so a root that is not a LinearLayout passes all
      // 32 lookups and then throws ClassCastException.
      return new FragmentClockInBinding((LinearLayout) rootView, binding_bar, clockButton,
          clockButtonTime, clockButtonTitle, clockEndChange, clockEndField, clockEndStatus,
          clockEndTime, clockEndType, clockHintText, clockHintTitle, clockInLayout, clockStartChange,
          clockStartField, clockStartStatus, clockStartTime, clockStartType, clockSuccessBtn,
          clockSuccessClose, clockSuccessLayout, clockSuccessTime, clockSuccessTitle,
          clockUserLayout, constraintLayout, guideline9, imageView11, textView100, textView58,
          textView59, timeWarnLayout, timeWarnTime, topRules);
    }
    // Example: if clock_button is found but clock_button_time is not, control leaves the block
    // with id equal to R.id.clock_button_time. The message then ends with that resource's name in
    // package:id/clock_button_time form, and later views such as top_rules are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
