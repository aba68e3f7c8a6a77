/*
 * Gathers the twenty views of the item_performance_details layout into one object so callers avoid
 * repeated id lookups. Besides text and image views, it holds two ConstraintLayout Groups, two
 * Space views, two EditTexts, and round container views for the score and weight inputs. bind
 * checks all twenty ids in alphabetical order of their names and builds the binding only after the
 * last one succeeds. The first id that cannot be found aborts with a NullPointerException that
 * names it.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundLinearLayout;

public final class ItemPerformanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
   * caller can show or hide a set of views in one call.
   */
  @NonNull
  public final Group editLayoutGroup;

  @NonNull
  public final TextView key1;

  @NonNull
  public final ImageView key1New;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  /**
   * Space views take up layout room without drawing anything; they are held like the others and
   * must exist for bind to succeed.
   */
  @NonNull
  public final Space placeholder;

  @NonNull
  public final Space placeholder2;

  /**
   * A second Group, looked up independently of editLayoutGroup. Which views each Group covers is
   * set in the layout, not here.
   */
  @NonNull
  public final Group plannedLayoutGroup;

  @NonNull
  public final TextView selfEvaluationScore;

  @NonNull
  public final TextView selfEvaluationScorePoints;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPerformanceScore;

  /**
   * Input handling for this field, such as listeners, is attached by the caller, not in this
   * class.
   */
  @NonNull
  public final EditText totalPerformanceScoreEdit;

  /**
   * Bound as its own field, so the container and totalPerformanceScoreEdit can be styled or hidden
   * independently.
   */
  @NonNull
  public final RoundFrameLayout totalPerformanceScoreEditLayout;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final RoundLinearLayout weightLayout;

  @NonNull
  public final TextView weightText;

  /**
   * Private, so instances come only from bind, which returns only after every argument has been
   * found.
   */
  private ItemPerformanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group editLayoutGroup, @NonNull TextView key1, @NonNull ImageView key1New,
      @NonNull TextView key2, @NonNull TextView key3, @NonNull Space placeholder,
      @NonNull Space placeholder2, @NonNull Group plannedLayoutGroup,
      @NonNull TextView selfEvaluationScore, @NonNull TextView selfEvaluationScorePoints,
      @NonNull TextView title, @NonNull TextView totalPerformanceScore,
      @NonNull EditText totalPerformanceScoreEdit,
      @NonNull RoundFrameLayout totalPerformanceScoreEditLayout, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull EditText weightEdit,
      @NonNull RoundLinearLayout weightLayout, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.editLayoutGroup = editLayoutGroup;
    this.key1 = key1;
    this.key1New = key1New;
    this.key2 = key2;
    this.key3 = key3;
    this.placeholder = placeholder;
    this.placeholder2 = placeholder2;
    this.plannedLayoutGroup = plannedLayoutGroup;
    this.selfEvaluationScore = selfEvaluationScore;
    this.selfEvaluationScorePoints = selfEvaluationScorePoints;
    this.title = title;
    this.totalPerformanceScore = totalPerformanceScore;
    this.totalPerformanceScoreEdit = totalPerformanceScoreEdit;
    this.totalPerformanceScoreEditLayout = totalPerformanceScoreEditLayout;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.weightEdit = weightEdit;
    this.weightLayout = weightLayout;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root gets parent's layout params, but addView below is the only place it joins
    // parent, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_performance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same steps: store id, search below rootView, break on null. Keeping
    // the assignment before the search is what lets the error below report the right view.
    missingId: {
      id = R.id.edit_layout_group;
      Group editLayoutGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (editLayoutGroup == null) {
        break missingId;
      }

      id = R.id.key_1;
      TextView key1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_1_new;
      // key1New is cast to ImageView, so a view of another type with this id fails with
      // ClassCastException before the null check.
      ImageView key1New = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (key1New == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Space lookups need the exact Space class; a different view with this id fails the cast.
      Space placeholder = (Space) ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_2;
      Space placeholder2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.planned_layout_group;
      Group plannedLayoutGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (plannedLayoutGroup == null) {
        break missingId;
      }

      id = R.id.self_evaluation_score;
      TextView selfEvaluationScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluationScore == null) {
        break missingId;
      }

      id = R.id.self_evaluation_score_points;
      TextView selfEvaluationScorePoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluationScorePoints == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_performance_score;
      TextView totalPerformanceScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPerformanceScore == null) {
        break missingId;
      }

      id = R.id.total_performance_score_edit;
      // EditText extends TextView, yet this cast requires an EditText, so a plain TextView with
      // this id throws ClassCastException.
      EditText totalPerformanceScoreEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (totalPerformanceScoreEdit == null) {
        break missingId;
      }

      id = R.id.total_performance_score_edit_layout;
      // The cast names the RoundFrameLayout class from net.csdn.roundview, so the layout must use
      // that class for this id.
      RoundFrameLayout totalPerformanceScoreEditLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalPerformanceScoreEditLayout == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      EditText weightEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      // The same rule applies to RoundLinearLayout at weight_layout.
      RoundLinearLayout weightLayout = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_text;
      // weight_text is the last check, so reaching the return means all twenty lookups succeeded.
      TextView weightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // Arguments go in the declaration order of the fields. The root cast to ConstraintLayout
      // throws ClassCastException if the layout root is another type.
      return new ItemPerformanceDetailsBinding((ConstraintLayout) rootView, editLayoutGroup, key1,
          key1New, key2, key3, placeholder, placeholder2, plannedLayoutGroup, selfEvaluationScore,
          selfEvaluationScorePoints, title, totalPerformanceScore, totalPerformanceScoreEdit,
          totalPerformanceScoreEditLayout, value1, value2, value3, weightEdit, weightLayout,
          weightText);
    }
    // If key_1 and key_2 are both absent, the break at key_1 fires first, so id is R.id.key_1 and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
