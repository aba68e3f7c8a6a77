/*
 * Provides typed views for the group selection screen of the statistics feature. The screen has a
 * title bar, a bottom LinearLayout, an InputSearchView, a select button, a checkbox image, a count
 * text and a RecyclerView. inflate builds R.layout.activity_statistical_select_group and passes
 * its root to bind. bind resolves each child in a fixed order, binding the title bar through
 * TitleBarCommonlyBinding. It either returns a binding with all seven views or throws for the
 * first id that is missing.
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
import com.zm.oa_android.weight.InputSearchView;

public final class ActivityStatisticalSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  /**
   * Held as a LinearLayout, so its children are not bound individually here; only the ids listed
   * in bind get fields.
   */
  @NonNull
  public final LinearLayout bottom;

  /**
   * Declared with the app's own view type; findChildViewById is generic, so a view with this id of
   * another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final InputSearchView search;

  @NonNull
  public final TextView selectBtn;

  /**
   * An ImageView, not a CheckBox, so no checked state is available through this field.
   */
  @NonNull
  public final ImageView selectCheckbox;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final RecyclerView statisticalSelectGroupRecycle;

  /**
   * Private; bind is the only way to reach it, after every lookup has succeeded.
   */
  private ActivityStatisticalSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull LinearLayout bottom,
      @NonNull InputSearchView search, @NonNull TextView selectBtn,
      @NonNull ImageView selectCheckbox, @NonNull TextView selectNumber,
      @NonNull RecyclerView statisticalSelectGroupRecycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.search = search;
    this.selectBtn = selectBtn;
    this.selectCheckbox = selectCheckbox;
    this.selectNumber = selectNumber;
    this.statisticalSelectGroupRecycle = statisticalSelectGroupRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the top LinearLayout of the screen.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches below only on request; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_statistical_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalSelectGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bar;
      // Order matters for the error: if bar and search are both missing, the message names bar
      // because it is checked first.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.search;
      // The lookup result is cast to InputSearchView on assignment, so a different view type under
      // R.id.search throws here rather than breaking out.
      InputSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      ImageView selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.select_number;
      TextView selectNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectNumber == null) {
        break missingId;
      }

      id = R.id.statistical_select_group_recycle;
      // Final lookup; all seven children are known to be present once this passes.
      RecyclerView statisticalSelectGroupRecycle = ViewBindings.findChildViewById(rootView, id);
      if (statisticalSelectGroupRecycle == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast.
      return new ActivityStatisticalSelectGroupBinding((LinearLayout) rootView, binding_bar, bottom,
          search, selectBtn, selectCheckbox, selectNumber, statisticalSelectGroupRecycle);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
