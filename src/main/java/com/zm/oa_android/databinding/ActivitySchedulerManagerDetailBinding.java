/*
 * Holds typed references to the views of the activity_scheduler_manager_detail layout, so callers
 * can reach them without doing their own lookups. A caller gets an instance from one of the
 * inflate methods, which build the tree from that layout and hand its root to bind, or calls bind
 * directly on a tree it already has. bind resolves every id in a fixed order and wraps the new_bar
 * child in a TitleBarCommonlyBinding. Only after that does it build the object, so an instance
 * either has all of its fields set or is never created.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

/**
 * The constructor is private, so bind is the only way to create an instance. The fields are final,
 * so an instance stays tied to the one view tree it was built from.
 */
public final class ActivitySchedulerManagerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to this type, so a
   * layout whose root is another class fails before any object exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Holds the binding for the title bar rather than a view; its children are reached through its
   * own fields.
   */
  @NonNull
  public final TitleBarCommonlyBinding newBar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserListDetail;

  @NonNull
  public final RecyclerView userListDetail;

  @NonNull
  public final View vCreator;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPriority;

  /**
   * Typed as ConstraintLayout, unlike vName, vTime and the other plain View fields. bind assigns
   * the found view to this type, so a layout tag of any other class makes that assignment throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vRemark;

  @NonNull
  public final View vTime;

  @NonNull
  public final ConstraintLayout vUsers;

  private ActivitySchedulerManagerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCraetor, @NonNull RoundImageView ivHeadCreator, @NonNull ImageView ivName,
      @NonNull ImageView ivPriority, @NonNull ImageView ivRemark, @NonNull ImageView ivTime,
      @NonNull ImageView ivUsers, @NonNull TitleBarCommonlyBinding newBar,
      @NonNull NestedScrollView nsv, @NonNull TextView tvCreator, @NonNull TextView tvName,
      @NonNull TextView tvNameCount, @NonNull TextView tvPriority, @NonNull TextView tvRankTop,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkCount, @NonNull TextView tvTime,
      @NonNull TextView tvUserListDetail, @NonNull RecyclerView userListDetail, @NonNull View vCreator,
      @NonNull View vName, @NonNull View vPriority, @NonNull ConstraintLayout vRemark,
      @NonNull View vTime, @NonNull ConstraintLayout vUsers) {
    this.rootView = rootView;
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
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvPriority = tvPriority;
    this.tvRankTop = tvRankTop;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvTime = tvTime;
    this.tvUserListDetail = tvUserListDetail;
    this.userListDetail = userListDetail;
    this.vCreator = vCreator;
    this.vName = vName;
    this.vPriority = vPriority;
    this.vRemark = vRemark;
    this.vTime = vTime;
    this.vUsers = vUsers;
  }

  /**
   * Returns the exact view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent and the
   * caller must attach it itself.
   */
  @NonNull
  public static ActivitySchedulerManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulerManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies the root's layout params,
    // and attaching is done by hand below so the view is added exactly once.
    View root = inflater.inflate(R.layout.activity_scheduler_manager_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it was inflated here or elsewhere; each id
   * is searched for among the children of rootView.
   */
  @NonNull
  public static ActivitySchedulerManagerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      // Looked up as a plain View because it is passed whole to TitleBarCommonlyBinding.bind
      // rather than stored as is.
      id = R.id.new_bar;
      View newBar = ViewBindings.findChildViewById(rootView, id);
      if (newBar == null) {
        break missingId;
      }
      // Wrapped right after its null check and before nsv is looked up, so anything this call
      // throws stops the remaining lookups.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_user_list_detail;
      TextView tvUserListDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListDetail == null) {
        break missingId;
      }

      id = R.id.user_list_detail;
      RecyclerView userListDetail = ViewBindings.findChildViewById(rootView, id);
      if (userListDetail == null) {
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

      id = R.id.v_users;
      ConstraintLayout vUsers = ViewBindings.findChildViewById(rootView, id);
      if (vUsers == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded. The rootView cast is the last
      // check and throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySchedulerManagerDetailBinding((ConstraintLayout) rootView, ivCraetor,
          ivHeadCreator, ivName, ivPriority, ivRemark, ivTime, ivUsers, binding_newBar, nsv,
          tvCreator, tvName, tvNameCount, tvPriority, tvRankTop, tvRemark, tvRemarkCount, tvTime,
          tvUserListDetail, userListDetail, vCreator, vName, vPriority, vRemark, vTime, vUsers);
    }
    // getResourceName returns the full package:type/entry form, so for a missing tv_time the
    // message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type true. A caller that
    // must tolerate an absent view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
