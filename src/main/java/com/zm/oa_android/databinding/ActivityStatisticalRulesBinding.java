/*
 * Binds the statistical rules screen: a title bar, two text views, an image and a RecyclerView
 * taken from R.layout.activity_statistical_rules. inflate creates the tree and calls bind. bind
 * checks each child in turn and binds the title bar through TitleBarCommonlyBinding. It builds the
 * instance only when every lookup succeeds. On the first miss it stops and throws with that view's
 * resource name, so callers never receive a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityStatisticalRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final TextView statisticalRulesGroup;

  @NonNull
  public final ImageView statisticalRulesImage;

  @NonNull
  public final TextView statisticalRulesName;

  /**
   * This class sets neither an adapter nor a layout manager on the list; anything the layout does
   * not already provide must be set by the caller before items appear.
   */
  @NonNull
  public final RecyclerView statisticalRulesRecycle;

  /**
   * Only stores references; all null checks were done in bind before this is reached.
   */
  private ActivityStatisticalRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull TextView statisticalRulesGroup,
      @NonNull ImageView statisticalRulesImage, @NonNull TextView statisticalRulesName,
      @NonNull RecyclerView statisticalRulesRecycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.statisticalRulesGroup = statisticalRulesGroup;
    this.statisticalRulesImage = statisticalRulesImage;
    this.statisticalRulesName = statisticalRulesName;
    this.statisticalRulesRecycle = statisticalRulesRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches separately afterwards; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_statistical_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalRulesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      // findChildViewById searches beneath rootView, so an id set on the root itself is not
      // matched here.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Binding the bar here means its own required views are checked before any later sibling of
      // this layout.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.statistical_rules_group;
      TextView statisticalRulesGroup = ViewBindings.findChildViewById(rootView, id);
      if (statisticalRulesGroup == null) {
        break missingId;
      }

      id = R.id.statistical_rules_image;
      ImageView statisticalRulesImage = ViewBindings.findChildViewById(rootView, id);
      if (statisticalRulesImage == null) {
        break missingId;
      }

      id = R.id.statistical_rules_name;
      TextView statisticalRulesName = ViewBindings.findChildViewById(rootView, id);
      if (statisticalRulesName == null) {
        break missingId;
      }

      // Last check; getting past it means all five children were found.
      id = R.id.statistical_rules_recycle;
      RecyclerView statisticalRulesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalRulesRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityStatisticalRulesBinding((LinearLayout) rootView, binding_bar,
          statisticalRulesGroup, statisticalRulesImage, statisticalRulesName,
          statisticalRulesRecycle);
    }
    // Resolves whichever id was assigned last into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
