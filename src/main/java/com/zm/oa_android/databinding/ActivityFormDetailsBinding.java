/*
 * Binds the activity_form_details layout, rooted in a LinearLayout, into a single object that
 * exposes each required view as a final field. inflate builds the tree and passes its root to
 * bind. bind checks the views one id at a time in a fixed order, nests the title bar through
 * TitleBarCommonlyBinding.bind, and reaches the constructor only if nothing is missing. The fields
 * cover name, company and status texts with a status image, two CardViews and two RecyclerViews, a
 * NestedScrollView, termination texts, a ViewStub, and five bottom LinearLayouts with their
 * controls.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

/**
 * Holds the 30 views of activity_form_details. All are required. The private constructor means
 * instances exist only after bind has found every one.
 */
public final class ActivityFormDetailsBinding implements ViewBinding {
  /**
   * The view the lookups in bind searched under; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * Each bottom container and its controls are found separately by id from the root, not from the
   * container, so a control still binds if the layout places it outside its row.
   */
  @NonNull
  public final LinearLayout bottom0;

  @NonNull
  public final TextView bottom0Agree;

  @NonNull
  public final ImageTextView bottom0Opinion;

  @NonNull
  public final TextView bottom0Refuse;

  @NonNull
  public final ImageTextView bottom0Rejected;

  @NonNull
  public final ImageTextView bottom0Transfer;

  @NonNull
  public final LinearLayout bottom1;

  @NonNull
  public final ImageTextView bottom1Opinion;

  @NonNull
  public final ImageTextView bottom1Recycle;

  @NonNull
  public final LinearLayout bottom2;

  @NonNull
  public final ImageTextView bottom2Opinion;

  @NonNull
  public final ImageTextView bottom2Recycle;

  @NonNull
  public final LinearLayout bottom3;

  @NonNull
  public final ImageTextView bottom3Opinion;

  @NonNull
  public final TextView company;

  /**
   * The CardView msgLayout and the RecyclerView msgRecycle are each found from the root, so
   * neither lookup depends on the other being its parent.
   */
  @NonNull
  public final CardView msgLayout;

  @NonNull
  public final RecyclerView msgRecycle;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView processLayout;

  @NonNull
  public final RecyclerView processRecycle;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout bottom4;

  @NonNull
  public final TextView rightTransfer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView terminationGive;

  @NonNull
  public final TextView terminationText;

  @NonNull
  public final ImageView statusImage;

  /**
   * A ViewStub removes itself from the tree when inflated. After that, this field refers to a
   * detached stub, and calling bind again on the same root fails at resignation_stud.
   */
  @NonNull
  public final ViewStub resignationStud;

  /**
   * Arguments arrive in the order bind resolves them and are stored without checks; bind has
   * already rejected any null.
   */
  private ActivityFormDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull LinearLayout bottom0,
      @NonNull TextView bottom0Agree, @NonNull ImageTextView bottom0Opinion,
      @NonNull TextView bottom0Refuse, @NonNull ImageTextView bottom0Rejected,
      @NonNull ImageTextView bottom0Transfer, @NonNull LinearLayout bottom1,
      @NonNull ImageTextView bottom1Opinion, @NonNull ImageTextView bottom1Recycle,
      @NonNull LinearLayout bottom2, @NonNull ImageTextView bottom2Opinion,
      @NonNull ImageTextView bottom2Recycle, @NonNull LinearLayout bottom3,
      @NonNull ImageTextView bottom3Opinion, @NonNull TextView company, @NonNull CardView msgLayout,
      @NonNull RecyclerView msgRecycle, @NonNull TextView name, @NonNull CardView processLayout,
      @NonNull RecyclerView processRecycle, @NonNull TextView status, @NonNull LinearLayout bottom4, @NonNull TextView rightTransfer, @NonNull NestedScrollView nestedScroll, @NonNull TextView terminationGive, @NonNull TextView terminationText, @NonNull ImageView statusImage, @NonNull ViewStub resignationStud) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom0 = bottom0;
    this.bottom0Agree = bottom0Agree;
    this.bottom0Opinion = bottom0Opinion;
    this.bottom0Refuse = bottom0Refuse;
    this.bottom0Rejected = bottom0Rejected;
    this.bottom0Transfer = bottom0Transfer;
    this.bottom1 = bottom1;
    this.bottom1Opinion = bottom1Opinion;
    this.bottom1Recycle = bottom1Recycle;
    this.bottom2 = bottom2;
    this.bottom2Opinion = bottom2Opinion;
    this.bottom2Recycle = bottom2Recycle;
    this.bottom3 = bottom3;
    this.bottom3Opinion = bottom3Opinion;
    this.company = company;
    this.msgLayout = msgLayout;
    this.msgRecycle = msgRecycle;
    this.name = name;
    this.processLayout = processLayout;
    this.processRecycle = processRecycle;
    this.status = status;
    this.bottom4 = bottom4;
    this.rightTransfer = rightTransfer;
    this.nestedScroll = nestedScroll;
    this.terminationGive = terminationGive;
    this.terminationText = terminationText;
    this.statusImage = statusImage;
    this.resignationStud = resignationStud;
  }

  /**
   * Returns the same root bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout params unset by a container and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout's root, the view bind needs to
    // search and to cast. Passing parent still sizes the root's layout params for it.
    View root = inflater.inflate(R.layout.activity_form_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after the tree
      // was already built.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view. The lookups inspect only the views under it, so a view from another layout
   * whose descendants carry these ids still succeeds up to the cast.
   */
  @NonNull
  public static ActivityFormDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in the order below and the first missing id wins: if bottom_1 and status_image
      // were both absent, the message names bottom_1.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the bar here means a failure inside the included title bar is raised before any
      // bottom row is checked.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      // The bottom rows are checked in the order 0, 1, 2, 3, with each container before its own
      // controls.
      id = R.id.bottom_0;
      LinearLayout bottom0 = ViewBindings.findChildViewById(rootView, id);
      if (bottom0 == null) {
        break missingId;
      }

      id = R.id.bottom_0_agree;
      TextView bottom0Agree = ViewBindings.findChildViewById(rootView, id);
      if (bottom0Agree == null) {
        break missingId;
      }

      id = R.id.bottom_0_opinion;
      ImageTextView bottom0Opinion = ViewBindings.findChildViewById(rootView, id);
      if (bottom0Opinion == null) {
        break missingId;
      }

      id = R.id.bottom_0_refuse;
      TextView bottom0Refuse = ViewBindings.findChildViewById(rootView, id);
      if (bottom0Refuse == null) {
        break missingId;
      }

      id = R.id.bottom_0_rejected;
      ImageTextView bottom0Rejected = ViewBindings.findChildViewById(rootView, id);
      if (bottom0Rejected == null) {
        break missingId;
      }

      id = R.id.bottom_0_transfer;
      ImageTextView bottom0Transfer = ViewBindings.findChildViewById(rootView, id);
      if (bottom0Transfer == null) {
        break missingId;
      }

      id = R.id.bottom_1;
      LinearLayout bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.bottom_1_opinion;
      ImageTextView bottom1Opinion = ViewBindings.findChildViewById(rootView, id);
      if (bottom1Opinion == null) {
        break missingId;
      }

      id = R.id.bottom_1_recycle;
      ImageTextView bottom1Recycle = ViewBindings.findChildViewById(rootView, id);
      if (bottom1Recycle == null) {
        break missingId;
      }

      id = R.id.bottom_2;
      LinearLayout bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.bottom_2_opinion;
      ImageTextView bottom2Opinion = ViewBindings.findChildViewById(rootView, id);
      if (bottom2Opinion == null) {
        break missingId;
      }

      id = R.id.bottom_2_recycle;
      ImageTextView bottom2Recycle = ViewBindings.findChildViewById(rootView, id);
      if (bottom2Recycle == null) {
        break missingId;
      }

      id = R.id.bottom_3;
      LinearLayout bottom3 = ViewBindings.findChildViewById(rootView, id);
      if (bottom3 == null) {
        break missingId;
      }

      id = R.id.bottom_3_opinion;
      ImageTextView bottom3Opinion = ViewBindings.findChildViewById(rootView, id);
      if (bottom3Opinion == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      CardView msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_recycle;
      RecyclerView msgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycle == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this id throws
      // ClassCastException at this assignment rather than reaching the missing-view error.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.process_layout;
      CardView processLayout = ViewBindings.findChildViewById(rootView, id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.process_recycle;
      RecyclerView processRecycle = ViewBindings.findChildViewById(rootView, id);
      if (processRecycle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // bottom_4 is checked after status, not beside the other rows. If bottom_4 and bottom_0 were
      // both missing, the error would name bottom_0.
      id = R.id.bottom_4;
      LinearLayout bottom4 = ViewBindings.findChildViewById(rootView, id);
      if (bottom4 == null) {
        break missingId;
      }

      id = R.id.right_transfer;
      TextView rightTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rightTransfer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.termination_give;
      TextView terminationGive = ViewBindings.findChildViewById(rootView, id);
      if (terminationGive == null) {
        break missingId;
      }

      id = R.id.termination_text;
      TextView terminationText = ViewBindings.findChildViewById(rootView, id);
      if (terminationText == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // This lookup only succeeds while the stub is still in the tree, that is, before it has been
      // inflated.
      id = R.id.resignation_stud;
      ViewStub resignationStud = ViewBindings.findChildViewById(rootView, id);
      if (resignationStud == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast comes after all 30 lookups, so a wrong root type
      // is reported only when every view exists.
      return new ActivityFormDetailsBinding((LinearLayout) rootView, binding_bar, bottom0,
          bottom0Agree, bottom0Opinion, bottom0Refuse, bottom0Rejected, bottom0Transfer, bottom1,
          bottom1Opinion, bottom1Recycle, bottom2, bottom2Opinion, bottom2Recycle, bottom3,
          bottom3Opinion, company, msgLayout, msgRecycle, name, processLayout, processRecycle,
          status, bottom4, rightTransfer, nestedScroll, terminationGive, terminationText, statusImage, resignationStud);
    }
    // getResourceName gives the package:type/entry name for the id held when the block was left,
    // so the message shows the first view found missing. The thrown type is NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
