/*
 * Binds the activity_examination layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up four child views by id and only then calls the
 * private constructor. The result is immutable, so callers read bar, bottom, fraction and recycle
 * directly, and getRoot returns the root ConstraintLayout. If any required view is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.enterpriseUniversity.FractionView;

import net.csdn.roundview.RoundTextView;

public final class ActivityExaminationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarCommonlyBinding bar;

  @NonNull
  public final RoundTextView bottom;

  @NonNull
  public final FractionView fraction;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Private, so every instance comes from bind, which only calls it once all five arguments are
   * known to be non-null.
   */
  private ActivityExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView bottom,
      @NonNull FractionView fraction, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.fraction = fraction;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the step below, which adds the root only on request.
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The bar id marks an included layout, so its view is wrapped in its own binding rather than
      // stored as a plain View.
      TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

      id = R.id.bottom;
      RoundTextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fraction;
      FractionView fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityExaminationBinding((ConstraintLayout) rootView, binding_bar, bottom,
          fraction, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
