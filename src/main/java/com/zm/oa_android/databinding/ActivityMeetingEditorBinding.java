/*
 * Binds the meeting editor screen's layout to typed references. inflate builds the view tree from
 * R.layout.activity_meeting_editor and hands it to bind, which looks up every required child by id
 * and fails fast if any is absent. The resulting object holds the root LinearLayout plus one final
 * field per child view, so callers reach widgets such as theme, details or table directly instead
 * of calling findViewById. The included title bar is exposed as its own nested binding rather than
 * a raw View. Instances come only from bind, so every field is non-null once an object exists.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;
import com.zm.oa_android.weight.meeting.MeetingReservationPerson;
import com.zm.oa_android.weight.meeting.MeetingReservationTable;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public final class ActivityMeetingEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Holds a nested binding built from the included title bar view, so that bar's children are read
   * through its own fields and not through this class.
   */
  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ConstraintLayout clMeetNumber;

  @NonNull
  public final TextView contact;

  @NonNull
  public final EditText details;

  @NonNull
  public final TextView detailsNumNumber;

  @NonNull
  public final TextView detailsNumber;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView manger;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText numDetails;

  @NonNull
  public final ImageTextView number;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RoundImageView reserve;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabMask;

  @NonNull
  public final MeetingReservationTable table;

  @NonNull
  public final TextView tableText;

  @NonNull
  public final ImageTextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final EditText theme;

  @NonNull
  public final TextView themeNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvNumDetailsTitle;

  @NonNull
  public final MeetingReservationPerson userList;

  @NonNull
  public final TextView userNumber;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been found and is non-null. The parameter order must match the call in bind exactly,
   * since many parameters share the type TextView and a swap would still compile.
   */
  private ActivityMeetingEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
      @NonNull ConstraintLayout clMeetNumber, @NonNull TextView contact, @NonNull EditText details,
      @NonNull TextView detailsNumNumber, @NonNull TextView detailsNumber,
      @NonNull RoundImageView image, @NonNull TextView manger, @NonNull TextView name,
      @NonNull EditText numDetails, @NonNull ImageTextView number, @NonNull TextView remark,
      @NonNull RoundImageView reserve, @NonNull CommonTabLayout tab, @NonNull View tabMask,
      @NonNull MeetingReservationTable table, @NonNull TextView tableText,
      @NonNull ImageTextView text1, @NonNull TextView text2, @NonNull TextView textNum1,
      @NonNull EditText theme, @NonNull TextView themeNumber, @NonNull TextView time,
      @NonNull TextView tvNumDetailsTitle, @NonNull MeetingReservationPerson userList,
      @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.address = address;
    this.bar = bar;
    this.button = button;
    this.clMeetNumber = clMeetNumber;
    this.contact = contact;
    this.details = details;
    this.detailsNumNumber = detailsNumNumber;
    this.detailsNumber = detailsNumber;
    this.image = image;
    this.manger = manger;
    this.name = name;
    this.numDetails = numDetails;
    this.number = number;
    this.remark = remark;
    this.reserve = reserve;
    this.tab = tab;
    this.tabMask = tabMask;
    this.table = table;
    this.tableText = tableText;
    this.text1 = text1;
    this.text2 = text2;
    this.textNum1 = textNum1;
    this.theme = theme;
    this.themeNumber = themeNumber;
    this.time = time;
    this.tvNumDetailsTitle = tvNumDetailsTitle;
    this.userList = userList;
    this.userNumber = userNumber;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is built detached and with no parent
   * to supply layout params, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMeetingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it. The inflater is
    // always told not to attach, so attaching is decided below.
    View root = inflater.inflate(R.layout.activity_meeting_editor, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs before the caller ever sees the root, so a layout lacking any required id fails
    // right at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingEditorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when a lookup
    // breaks out. That id is what names the missing view in the exception.
    int id;
    // Each step assigns id first, then breaks out of missingId on null. The return at the end is
    // reached only if every lookup succeeds, so the code after the block runs only on failure.
    // Lookups follow this fixed order and stop at the first missing view, so the error names only
    // that one.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The found view is wrapped as a TitleBarCommonlyBinding before the next lookup, so the
      // field holds a binding rather than the raw included view.
      TitleBarCommonlyBinding barBinding = TitleBarCommonlyBinding.bind(bar);

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_meet_number;
      ConstraintLayout clMeetNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMeetNumber == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_num_number;
      TextView detailsNumNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailsNumNumber == null) {
        break missingId;
      }

      id = R.id.details_number;
      TextView detailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailsNumber == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manger;
      TextView manger = ViewBindings.findChildViewById(rootView, id);
      if (manger == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_details;
      EditText numDetails = ViewBindings.findChildViewById(rootView, id);
      if (numDetails == null) {
        break missingId;
      }

      id = R.id.number;
      ImageTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reserve;
      RoundImageView reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_mask;
      View tabMask = ViewBindings.findChildViewById(rootView, id);
      if (tabMask == null) {
        break missingId;
      }

      id = R.id.table;
      MeetingReservationTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.table_text;
      TextView tableText = ViewBindings.findChildViewById(rootView, id);
      if (tableText == null) {
        break missingId;
      }

      id = R.id.text1;
      ImageTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_num_1;
      TextView textNum1 = ViewBindings.findChildViewById(rootView, id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.theme;
      EditText theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.theme_number;
      TextView themeNumber = ViewBindings.findChildViewById(rootView, id);
      if (themeNumber == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_num_details_title;
      TextView tvNumDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDetailsTitle == null) {
        break missingId;
      }

      id = R.id.user_list;
      MeetingReservationPerson userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all children were already found.
      return new ActivityMeetingEditorBinding((LinearLayout) rootView, address, barBinding, button,
          clMeetNumber, contact, details, detailsNumNumber, detailsNumber, image, manger, name,
          numDetails, number, remark, reserve, tab, tabMask, table, tableText, text1, text2,
          textNum1, theme, themeNumber, time, tvNumDetailsTitle, userList, userNumber);
    }
    // Example: suppose address and bar are found but R.id.button is not. id still holds
    // R.id.button, and getResourceName turns it into a name of the form package:id/button. The
    // message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the non-null contract of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
