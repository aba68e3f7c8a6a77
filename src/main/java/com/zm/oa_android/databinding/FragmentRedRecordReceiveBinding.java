/*
 * Binds the fragment_red_record_receive layout, whose root is a ConstraintLayout, to typed fields
 * for an image, text views, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * calls bind. bind finds six required descendants by id in a fixed order and then builds the
 * binding; if any is absent it throws instead.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;

public final class FragmentRedRecordReceiveBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView unit;

  private FragmentRedRecordReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView head, @NonNull TextView hint, @NonNull TextView number,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh, @NonNull TextView unit) {
    this.rootView = rootView;
    this.head = head;
    this.hint = hint;
    this.number = number;
    this.recycle = recycle;
    this.refresh = refresh;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedRecordReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedRecordReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone controls attachment below; parent must
    // be non-null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_red_record_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedRecordReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, breaking out leaves it on the first missing view.
    // If head and unit are both absent, head is reported because it is checked first.
    missingId: {
      id = R.id.head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh and recycle are both searched from the root, so either may sit at any depth
      // beneath it.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other type.
      return new FragmentRedRecordReceiveBinding((ConstraintLayout) rootView, head, hint, number,
          recycle, refresh, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
