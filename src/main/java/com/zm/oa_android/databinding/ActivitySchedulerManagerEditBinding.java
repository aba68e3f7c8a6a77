/*
 * Gives typed access to the views of the activity_scheduler_manager_edit layout and follows the
 * same path as ActivitySchedulerManagerDetailBinding: inflate builds the tree and passes its root
 * to bind, and bind finds every child before constructing. Compared with that binding, it holds
 * EditText fields etName and etRemark where the detail one has TextViews, adds all-day and
 * end-time views, and exposes a MeetingReservationPerson under user_list_add instead of a
 * RecyclerView. All twenty-eight children are required, and the first missing one ends the build
 * with an exception. No instance with missing views can exist.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.meeting.MeetingReservationPerson;

import net.csdn.roundview.RoundImageView;

/**
 * Instances come only from bind. Since every field is final, inflating the layout again needs a
 * new binding; an old one keeps pointing at the old views.
 */
public final class ActivitySchedulerManagerEditBinding implements ViewBinding {
  /**
   * The root that was handed to bind, returned by getRoot. It is cast to ConstraintLayout when the
   * instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText here, where the detail binding has a TextView. The view the layout declares under
   * et_name must therefore be an EditText or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAllDayToggle;

  @NonNull
  public final ImageView ivCraetor;

  @NonNull
  public final RoundImageView ivHeadCreator;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPriority;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivUsers;

  /**
   * Holds the binding for the included title bar, not a view; it is built inside bind from the
   * view found under new_bar.
   */
  @NonNull
  public final TitleBarCommonlyBinding newBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAllDay;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * An app-specific view type. Whatever sits under user_list_add in the layout must be this class
   * or a subclass, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MeetingReservationPerson userListAdd;

  @NonNull
  public final View vCreator;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPriority;

  /**
   * One of two ConstraintLayout fields, together with vUsers. The other v-prefixed fields are
   * plain View, so only these two constrain the tag used in the layout.
   */
  @NonNull
  public final ConstraintLayout vRemark;

  @NonNull
  public final View vTime;

  @NonNull
  public final View vTimeAllDay;

  @NonNull
  public final ConstraintLayout vUsers;

  /**
   * Only copies references that bind has already checked. The parameter order must stay aligned
   * with the argument list in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private ActivitySchedulerManagerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull EditText etRemark, @NonNull ImageView ivAllDayToggle,
      @NonNull ImageView ivCraetor, @NonNull RoundImageView ivHeadCreator,
      @NonNull ImageView ivName, @NonNull ImageView ivPriority, @NonNull ImageView ivRemark,
      @NonNull ImageView ivTime, @NonNull ImageView ivUsers, @NonNull TitleBarCommonlyBinding newBar,
      @NonNull NestedScrollView nsv, @NonNull TextView tvCreator, @NonNull TextView tvNameCount,
      @NonNull TextView tvPriority, @NonNull TextView tvRankTop, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvTime, @NonNull TextView tvTimeAllDay, @NonNull TextView tvTimeEnd,
      @NonNull MeetingReservationPerson userListAdd, @NonNull View vCreator, @NonNull View vName,
      @NonNull View vPriority, @NonNull ConstraintLayout vRemark, @NonNull View vTime,
      @NonNull View vTimeAllDay, @NonNull ConstraintLayout vUsers) {
    this.rootView = rootView;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivAllDayToggle = ivAllDayToggle;
    this.ivCraetor = ivCraetor;
    this.ivHeadCreator = ivHeadCreator;
    this.ivName = ivName;
    this.ivPriority = ivPriority;
    this.ivRemark = ivRemark;
    this.ivTime = ivTime;
    this.ivUsers = ivUsers;
    this.newBar = newBar;
    this.nsv = nsv;
    this.tvCreator = tvCreator;
    this.tvNameCount = tvNameCount;
    this.tvPriority = tvPriority;
    this.tvRankTop = tvRankTop;
    this.tvRemarkCount = tvRemarkCount;
    this.tvTime = tvTime;
    this.tvTimeAllDay = tvTimeAllDay;
    this.tvTimeEnd = tvTimeEnd;
    this.userListAdd = userListAdd;
    this.vCreator = vCreator;
    this.vName = vName;
    this.vPriority = vPriority;
    this.vRemark = vRemark;
    this.vTime = vTime;
    this.vTimeAllDay = vTimeAllDay;
    this.vUsers = vUsers;
  }

  /**
   * Returns the same root that bind received, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and without parent-derived layout
   * params; the caller attaches it.
   */
  @NonNull
  public static ActivitySchedulerManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulerManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A non-null parent only shapes the root's layout params,
    // and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_scheduler_manager_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so a missing child throws while the view
    // stays attached.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere from this layout. Each id is searched for among the
   * children of rootView, and the found view is assigned to the local's declared type.
   */
  @NonNull
  public static ActivitySchedulerManagerEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, starting with the two EditTexts. If several views are missing,
      // only the first in this order is reported; for example, missing et_remark and v_users
      // together reports et_remark.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_all_day_toggle;
      ImageView ivAllDayToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDayToggle == null) {
        break missingId;
      }

      id = R.id.iv_craetor;
      ImageView ivCraetor = ViewBindings.findChildViewById(rootView, id);
      if (ivCraetor == null) {
        break missingId;
      }

      id = R.id.iv_head_creator;
      RoundImageView ivHeadCreator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCreator == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_priority;
      ImageView ivPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivPriority == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_users;
      ImageView ivUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivUsers == null) {
        break missingId;
      }

      id = R.id.new_bar;
      // Taken as a plain View because it is handed whole to TitleBarCommonlyBinding.bind and is
      // not stored itself.
      View newBar = ViewBindings.findChildViewById(rootView, id);
      if (newBar == null) {
        break missingId;
      }
      // Built right after the null check and before nsv is looked up, so anything thrown here ends
      // bind before the remaining lookups.
      TitleBarCommonlyBinding binding_newBar = TitleBarCommonlyBinding.bind(newBar);

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_all_day;
      TextView tvTimeAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAllDay == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.user_list_add;
      // The generic lookup returns the view under user_list_add; the check against
      // MeetingReservationPerson happens at this assignment.
      MeetingReservationPerson userListAdd = ViewBindings.findChildViewById(rootView, id);
      if (userListAdd == null) {
        break missingId;
      }

      id = R.id.v_creator;
      View vCreator = ViewBindings.findChildViewById(rootView, id);
      if (vCreator == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_priority;
      View vPriority = ViewBindings.findChildViewById(rootView, id);
      if (vPriority == null) {
        break missingId;
      }

      id = R.id.v_remark;
      ConstraintLayout vRemark = ViewBindings.findChildViewById(rootView, id);
      if (vRemark == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_time_all_day;
      View vTimeAllDay = ViewBindings.findChildViewById(rootView, id);
      if (vTimeAllDay == null) {
        break missingId;
      }

      id = R.id.v_users;
      ConstraintLayout vUsers = ViewBindings.findChildViewById(rootView, id);
      if (vUsers == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. Adding a view means adding it in the same position
      // to the fields, the constructor and this argument list, and a root that is not a
      // ConstraintLayout fails the cast here.
      return new ActivitySchedulerManagerEditBinding((ConstraintLayout) rootView, etName, etRemark,
          ivAllDayToggle, ivCraetor, ivHeadCreator, ivName, ivPriority, ivRemark, ivTime, ivUsers,
          binding_newBar, nsv, tvCreator, tvNameCount, tvPriority, tvRankTop, tvRemarkCount, tvTime,
          tvTimeAllDay, tvTimeEnd, userListAdd, vCreator, vName, vPriority, vRemark, vTime,
          vTimeAllDay, vUsers);
    }
    // getResourceName yields the full package:type/entry name; for example, a missing
    // iv_all_day_toggle produces a message ending in id/iv_all_day_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return always holds; a caller that must
    // survive an absent view has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
